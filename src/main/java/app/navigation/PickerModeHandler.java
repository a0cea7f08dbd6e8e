package app.navigation;

import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import specs.CodeSpec;
import kotlin.Unit;

public final class PickerModeHandler implements Function2 {
    public final NavController navigator;

    public PickerModeHandler(NavController navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        boolean booleanValue2 = ((Boolean) obj2).booleanValue();
        // A false second flag always routes to "verify-email". Otherwise the first flag picks
        // "recovery" when true and "gallery" when false.
        String str = !booleanValue2 ? "verify-email" : booleanValue ? "recovery" : "gallery";
        this.navigator.navigate(str, new CodeSpec(16));
        return Unit.INSTANCE;
    }
}
