/*
 * Draws one composable through a two-argument function object. f casts its arguments to a composer
 * and a flag int. When the low two bits of the flags equal 2 and composer.x() is true, it calls
 * composer.L() and draws nothing. Otherwise it builds an onClick CapturedAction from the view
 * model, items and state. It passes that action to i2_2.h together with
 * ComposableSingletons$MediaViewerLambdasKt.lambda_plainLambda. The switch has only a default
 * branch, so the kind set to 4 by the constructor does not change the path.
 */
package app.account;

import A0.i2_2;

import D0.V_2;
import D0.b0_2;

import actions.CapturedAction;

import app.media3.ComposableSingletons$MediaViewerLambdasKt;
import app.media3.MediaViewerViewModel;

public final class AuthContentLambda implements k6.e_2 {
    public final int kind;
    public final Object state;
    public final Object handler;
    public final Object items;

    public AuthContentLambda(MediaViewerViewModel viewModel, b0_2 state, b0_2 items) {
        this.kind = 4;
        this.handler = viewModel;
        this.state = state;
        this.items = items;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        V_2 empty = D0.l_2.a;
        X5.A_2 unit = X5.A_2.a;
        switch (this.kind) {
            default: {
                D0.p_2 composer = (D0.p_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    composer.Q(-14366467);
                    MediaViewerViewModel mediaViewerViewModel = (MediaViewerViewModel) this.handler;
                    boolean changed = composer.h(mediaViewerViewModel);
                    b0_2 avatarState3 = (b0_2) this.state;
                    boolean stateChanged = changed | composer.f(avatarState3);
                    Object cached = composer.G();
                    // The action is rebuilt when composer.h reports a new view model, when
                    // composer.f reports a new state, or when the slot holds D0.l_2.a. items is
                    // captured but not compared, so a new items value on its own keeps the old
                    // action.
                    if (stateChanged || cached == empty) {
                        cached = new CapturedAction(mediaViewerViewModel, (b0_2) this.items, avatarState3, 5);
                        composer.a0(cached);
                    }
                    k6.a_2 onClick = (k6.a_2) cached;
                    composer.p(false);
                    i2_2.h(onClick, null, false, null, null, null, null, null, null, ComposableSingletons$MediaViewerLambdasKt.lambda_plainLambda, composer, 805306368, 510);
                }
                return unit;
            }
        }
    }
}
