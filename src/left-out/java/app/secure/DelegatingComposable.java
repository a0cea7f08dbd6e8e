/*
 * Holds up to three captured arguments and a change mask, and when invoked with a composer
 * forwards them to the composable selected by $id. Each case casts the fields to the types its
 * target expects, so the constructor used must place every argument in the field that case reads;
 * the three constructors differ only in that placement. The second parameter of f is ignored, and
 * the mask is passed on with its lowest bit set.
 */
package app.secure;

import steps.StepScreens;

import D0.p_2;

import M1.w;

import signupui.SignUpScreens;

import P0.q_2;

import widgets.ViewerWidgets;

import X5.A_2;

import androidx.lifecycle.a0_2;

import vault.GalleryViewModel;

import account.AccountState;

import java.util.List;

import k6.e_2;

import app.auth.SignUpViewModel;

import settings.SettingToggle;

import layout.SectionStyle;

/** Calls one of several composables, chosen by id, with the captured arguments and updated change flags. */
public final class DelegatingComposable implements e_2 {

    public final int $id;
    public final Object arg0, arg1, arg2;
    public final int arg3;

    public DelegatingComposable(a0_2 source, k6.a_2 first, k6.a_2 second, int changed, int id) {
        this.$id = id;
        this.arg0 = source;
        this.arg1 = first;
        this.arg2 = second;
        this.arg3 = changed;
    }

    /**
     * Swaps the first two arguments, putting first in arg1 and second in arg0. Cases 1, 2, 5 and 6
     * read arg1 as their leading argument, which fits this placement.
     */
    public DelegatingComposable(Object first, Object second, Object third, int changed, int id) {
        this.$id = id;
        this.arg1 = first;
        this.arg0 = second;
        this.arg2 = third;
        this.arg3 = changed;
    }

    /**
     * Puts the callback in arg1 and second in arg2, which matches cases such as 4 and 7, where
     * arg1 is read as k6.a_2 and arg2 as String.
     */
    public DelegatingComposable(Object first, Object second, k6.a_2 callback, int changed, int id) {
        this.$id = id;
        this.arg0 = first;
        this.arg2 = second;
        this.arg1 = callback;
        this.arg3 = changed;
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // Any id outside 0 to 11, including negative ones, falls to the default case and is handed
        // to sharedItemScreen. If the fields do not fit its casts, a ClassCastException is thrown.
        switch (this.$id) {
            case 0:
                // Every case sets bit 0 of arg3 before passing it through D0.d_2.U; with arg3 = 6
                // the value given to U is 7.
                n6.a_2.e((k6.a_2) this.arg1, (w) this.arg0, (L0.a_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 1:
                ViewerWidgets.serialize((display.DisplaySettings) this.arg1, (controls.ControlHandler) this.arg0, (SectionStyle) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 2:
                ViewerWidgets.render((SectionStyle) this.arg1, (String) this.arg0, (L0.a_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 3:
                StepScreens.showStep((AccountState) this.arg0, (e_2) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 4:
                StepScreens.showAccount((AccountState) this.arg0, (String) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 5:
                Q4.a_2.listGallery((List) this.arg1, (GalleryViewModel) this.arg0, (q_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 6:
                Q4.a_2.mediaItem((gallery.GalleryItem) this.arg1, (GalleryViewModel) this.arg0, (q_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 7:
                passphrase.PassphraseScreen.passphrase((vault.PassphraseViewModel) this.arg0, (String) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 8:
                viewer.ViewerScreens.imageViewer((gallery.GalleryItem) this.arg0, (GalleryViewModel) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 9:
                SignUpScreens.SignUpFlow((SignUpViewModel) this.arg0, (k6.a_2) this.arg1, (k6.a_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 10:
                widgets.RowWidgets.toggleRow((SettingToggle) this.arg0, (k6.a_2) this.arg1, (k6.a_2) this.arg2, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            case 11:
                widgets.RowWidgets.stepIndicator((List) this.arg0, (Integer) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
            default:
                viewer.ViewerScreens.sharedItemScreen((sharing.SharedItemViewModel) this.arg0, (String) this.arg2, (k6.a_2) this.arg1, (p_2) obj, D0.d_2.U(this.arg3 | 1));
                return A_2.a;
        }
    }
}
