/*
 * Builds the services that AppContainer hands out, one per kind value, on each call to invoke.
 * Most branches read AppContainer's context, connection provider, preferences store, key store or
 * crypto provider, and ask its getters for the database or for other services, so one service is
 * built on top of others. Two branches read word lists from the app's assets.
 */
package app.di;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.io.TextStreamsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.SequencesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import android.content.Context;

import app.zalmeza.android.data.local.AppDatabase;

import vault.Mnemonic;
import vault.PasswordChecker;


import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;


import remote.ConnectionDtoSerializer;

import app.media.ContactRepository;
import app.media.FolderRepository;
import app.media.FolderRepository2;
import app.media.ImportContext;
import app.media.ImportDependencies;
import app.media.ImportPipeline;
import app.media.LocalMediaStore;
import app.media.LocalMediaStore2;
import app.media.MediaSyncManager;
import app.media.PendingUploadRepository;

public final class ServiceFactory implements Function0 {
    /**
     * Picks the branch of invoke: 0 through 13 each build one service, and any other value falls
     * to the default.
     */
    public final int kind;
    public final AppContainer this$0;

    public ServiceFactory(AppContainer appContainer, int kind) {
        this.kind = kind;
        this.this$0 = appContainer;
    }

    @Override
    public final Object invoke() {
        try {
            AppContainer appContainer = this.this$0;
            switch (this.kind) {
                case 0:
                    Context appContext = appContainer.context;
                    Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                    Context applicationContext = appContext.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Uses the application context rather than appContext itself and a database
                    // file named zalmeza.db; MIGRATION_1_2 is added before build() so the built
                    // database can use it.
                    RoomDatabase.Builder builder = Room.databaseBuilder(applicationContext, AppDatabase.class, "zalmeza.db");
                    builder.addMigrations(AppDatabase.MIGRATION_1_2);
                    return (AppDatabase) builder.build();
                case 1:
                    File filesDir = appContainer.context.getFilesDir();

                    // Staging files sit under filesDir/staging, apart from the filesDir/media
                    // directory of case 3, and this store also gets keyStore.
                    return new LocalMediaStore2(new File(filesDir, "staging"), appContainer.keyStore);
                case 2:
                    Context context = appContainer.context;
                    Intrinsics.checkNotNullExpressionValue(context, "appContext");

                    return new PendingUploadRepository(context, appContainer.getDatabase().pendingUploadDao(), appContainer.getStagingStore());
                case 3:
                    File filesDir2 = appContainer.context.getFilesDir();

                    return new LocalMediaStore(new File(filesDir2, "media"));
                case 4:
                    return new ImportContext(appContainer.connectionProvider, appContainer.preferencesStore, appContainer.keyStore, appContainer.getLocalMediaStore());
                case 5:
                    return new FolderRepository(appContainer.connectionProvider, appContainer.preferencesStore, appContainer.getDatabase().folderDao(), appContainer.cryptoProvider);
                case 6:
                    Context context2 = appContainer.context;
                    Intrinsics.checkNotNullExpressionValue(context2, "appContext");

                    // Takes the current value of importContextState.
                    return new ImportDependencies(context2, appContainer.importContextState.getValue(), appContainer.getDatabase().folderDao(), appContainer.preferencesStore);
                case 7:
                    // Has the most arguments of any branch: gallery UI state, the pending-upload
                    // repository from its state holder, both media stores, two DAOs, the second
                    // folder repository, the import context and preferences.
                    return new MediaSyncManager(appContainer.galleryUiState, appContainer.pendingUploadRepositoryState.getValue(), appContainer.getStagingStore(), appContainer.getLocalMediaStore(), appContainer.getDatabase().mediaDao(), appContainer.getDatabase().folderDao(), appContainer.getFolderRepository2(), appContainer.importContextState.getValue(), appContainer.preferencesStore);
                case 8:
                    AppContainer appContainer2 = this.this$0;
                    Context context3 = appContainer2.context;
                    Intrinsics.checkNotNullExpressionValue(context3, "appContext");

                    // The pipeline gets AppContainer.newRecordingBuffer, which the default branch also calls.
                    return new ImportPipeline(context3, appContainer2.getStagingStore(), appContainer2.getMediaSyncManager(), appContainer2::newRecordingBuffer);
                case 9:
                    InputStream open = appContainer.context.getAssets().open("bip39_english.txt");
                    Intrinsics.checkNotNullExpressionValue(open, "open(...)");

                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(open, Charsets.UTF_8), 8192)) {
                        // Each line is trimmed and empty results dropped, so "  word " becomes
                        // "word" and a line of spaces is skipped; toList runs inside the try,
                        // before the reader closes.
                        return new Mnemonic(SequencesKt.toList(SequencesKt.filter(SequencesKt.map(TextStreamsKt.lineSequence(reader), line -> StringsKt.trim((CharSequence) line).toString()), line -> line.length() > 0)));
                    }
                case 10:
                    InputStream open2 = appContainer.context.getAssets().open("common_passwords.txt");
                    Intrinsics.checkNotNullExpressionValue(open2, "open(...)");

                    try (BufferedReader reader = new BufferedReader(new InputStreamReader(open2, Charsets.UTF_8), 8192)) {
                        // Unlike case 9, the lines reach PasswordChecker as a raw sequence,
                        // neither trimmed nor filtered.
                        return new PasswordChecker(TextStreamsKt.lineSequence(reader));
                    }
                case 11:
                    return new ConnectionDtoSerializer(appContainer.connectionProvider, appContainer.preferencesStore);
                case 12:
                    return new ContactRepository(appContainer.connectionProvider, appContainer.getDatabase().contactDao());
                case 13:
                    return new FolderRepository2(appContainer.connectionProvider, appContainer.preferencesStore, appContainer.getDatabase().folderDao(), appContainer.getDatabase().mediaDao(), appContainer.keyStore, appContainer.cryptoProvider);
                default:
                    // Any kind outside 0 to 13, such as 14 or -1, returns what newRecordingBuffer
                    // gives on each call.
                    return appContainer.newRecordingBuffer();
            }
        } catch (Throwable thrown) {
            // Function0.invoke declares no checked exceptions, so this lets an IOException from
            // opening or reading an asset pass up unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the generic cast is erased, so
        // nothing is checked at runtime and the original throwable is thrown; the declared return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
