/*
 * Maps ExpiryPolicy ordinals to small case numbers for switch statements, filled once when the
 * class loads.
 */
package app.share;

import app.media.ExpiryPolicy;

public abstract class ExpiryTypeMapping {
    public static final int[] $SwitchMap$app$media$ExpiryPolicy;

    static {
        // The table is sized to the policy count, and any entry not set below stays 0.
        int[] mapping = new int[ExpiryPolicy.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$media$ExpiryPolicy = mapping;
    }
}
