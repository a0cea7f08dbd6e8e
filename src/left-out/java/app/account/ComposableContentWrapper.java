/*
 * Captures a view model and its callbacks so that a screen composable can be called again with the
 * same arguments. Each constructor fixes kind, and invoke branches on it to call either the
 * account screen or the viewer content. Both branches pass the composer and the stored flags with
 * their lowest bit set. The two kinds share fields, but each field holds a different type in each
 * kind.
 */
package app.account;

import androidx.lifecycle.ViewModel;

import app.bootstrap.AppHelpers;
import app.media3.MediaViewerViewModel;
import app.screens.BufferUtils;
import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Re-invokes a screen composable with its captured arguments (kind 0: account screen, kind 1: viewer content). */
public final class ComposableContentWrapper implements Function2 {
    public final int kind;
    public final ViewModel value;
    public final Function0 content;
    public final Object argument;
    public final Function action;
    public final int flags;

    /**
     * Kind 0: argument and action both hold Function0 callbacks, passed after content in the order
     * content, argument, action.
     */
    public ComposableContentWrapper(AccountViewModel value, Function0 content, Function0 argument, Function0 action, int flags) {
        this.kind = 0;
        this.value = value;
        this.content = content;
        this.argument = argument;
        this.action = action;
        this.flags = flags;
    }

    /**
     * Kind 1: argument holds the String and action a Function1, and content moves to last place
     * before the composer.
     */
    public ComposableContentWrapper(MediaViewerViewModel value, String argument, Function1 action, Function0 content, int flags) {
        this.kind = 1;
        this.value = value;
        this.argument = argument;
        this.action = action;
        this.content = content;
        this.flags = flags;
    }

    @Override // k6.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Any kind other than 0 takes the viewer branch, and its casts only hold for objects built
        // by the second constructor.
        switch (this.kind) {
            case 0:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = D0.d_2.U(this.flags | 1);
                    BufferUtils.AccountScreen((AccountViewModel) this.value, this.content, (Function0) this.argument, (Function0) this.action, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = D0.d_2.U(this.flags | 1);
                    AppHelpers.ViewerContent((MediaViewerViewModel) this.value, (String) this.argument, (Function1) this.action, this.content, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
