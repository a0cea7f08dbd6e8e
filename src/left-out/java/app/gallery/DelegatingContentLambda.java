/*
 * Draws one of two composables chosen by variant: 0 calls AppUtils.LoadingPlaceholder and any
 * other value calls AppHelpers.WelcomeHeader. Each call gets changedFlags with bit 0 set, passed
 * through updateChangedFlags.
 */
package app.gallery;

import base.Unit;

import functions.BinaryFunction;

import app.bootstrap.AppHelpers;

import runtime.Composer;
import runtime.ComposerKt;

import w5.AppUtils;

public final class DelegatingContentLambda implements BinaryFunction {
    public final int variant;
    public final int changedFlags;

    /**
     * The first argument becomes changedFlags and the second becomes the variant, the reverse of
     * the field order.
     */
    public DelegatingContentLambda(int i, int i2) {
        variant = i2;
        changedFlags = i;
    }

    @Override
    public final Object render(Object obj, Object obj2) {
        final Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                AppUtils.LoadingPlaceholder(ComposerKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
            default:
                AppHelpers.WelcomeHeader(ComposerKt.updateChangedFlags(changedFlags | 1), composer);
                return Unit.INSTANCE;
        }
    }
}
