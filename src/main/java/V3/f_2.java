package V3;

import androidx.compose.runtime.Composer;

/**
 * The call that the recovery-code card (connections.SharingCardContent, kind 1) makes after its word
 * rows, keyed on the words. V3.f_2 is an R8 merge of static helpers, most of them library code
 * (coerceIn, clipToBounds, Room.databaseBuilder); this member has the shape of an effect
 * (LaunchedEffect(key, block)) whose block the decompiler lost: the call passes null in its place.
 * Nothing tells what that block did, so nothing runs here.
 */
public final class f_2 {
    public static void b(Object key, Object lostBlock, Composer composer, int changed) {
    }
}
