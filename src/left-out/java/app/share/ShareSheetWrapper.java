/*
 * Captures the arguments of one of two row draws so that f can replay them later with a composer
 * and a changed value. The constructor picks the variant: 0 draws AppUtils.ShareRowItem for a
 * Contact, and 1 draws AppHelpers.ToggleRow with a k6.c_2 callback. Both variants keep their
 * payload in content, so f must cast content to the type that matches variant.
 */
package app.share;

import X5.A_2;

import app.bootstrap.AppHelpers;

import app.media.Contact;

import w5.AppUtils;

public final class ShareSheetWrapper implements k6.e_2 {
    public final int variant;
    public final Object content;
    public final boolean isSelected;
    public final boolean showClose;
    public final k6.a_2 onClose;
    public final int changedFlags;

    public ShareSheetWrapper(Contact contact, boolean isSelected, boolean showClose, k6.a_2 onClose, int changedFlags) {
        this.variant = 0;
        this.content = contact;
        this.isSelected = isSelected;
        this.showClose = showClose;
        this.onClose = onClose;
        this.changedFlags = changedFlags;
    }

    /**
     * Variant 1 puts the callback in content, where variant 0 puts the Contact.
     */
    public ShareSheetWrapper(boolean isSelected, boolean showClose, k6.a_2 onClose, k6.c_2 onChange, int changedFlags) {
        this.variant = 1;
        this.isSelected = isSelected;
        this.showClose = showClose;
        this.onClose = onClose;
        this.content = onChange;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object f(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                D0.p_2 composer = (D0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 is set on the stored flags before they go through D0.d_2.U, so stored 4
                // goes in as 5.
                int updatedFlags = D0.d_2.U(this.changedFlags | 1);
                AppUtils.ShareRowItem((Contact) this.content, this.isSelected, this.showClose, this.onClose, composer, updatedFlags);
                return A_2.a;
            default:
                D0.p_2 composer2 = (D0.p_2) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = D0.d_2.U(this.changedFlags | 1);
                AppHelpers.ToggleRow(this.isSelected, this.showClose, this.onClose, (k6.c_2) this.content, composer2, updatedFlags2);
                return A_2.a;
        }
    }
}
