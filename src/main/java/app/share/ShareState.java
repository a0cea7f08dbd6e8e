/*
 * Snapshot of the share screen with only final fields. It holds the target folder, the expiry
 * policy with its hours text or fixed date, the grants list, busy and done flags, an upload count
 * and an optional error value. Updates never change an instance in place; copy builds a new one,
 * and a bit mask chooses field by field between the current value and a given one. equals and
 * hashCode cover all ten fields, so two snapshots with the same values compare equal. toString
 * prints every field.
 */
package app.share;

import app.media.ExpiryPolicy;

import java.time.Instant;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ShareState {
    public final String folderId;
    public final boolean isSingleton;
    public final ExpiryPolicy expiry;
    public final String hoursText;
    public final Instant fixedDate;
    public final List grants;
    public final boolean busy;
    public final boolean done;
    public final int uploadedForShare;
    public final Integer error;

    /**
     * expiry, hoursText and grants must be non-null and fail here otherwise; folderId, fixedDate
     * and error may be null.
     */
    public ShareState(String folderId, boolean isSingleton, ExpiryPolicy expiry, String hoursText, Instant fixedDate, List grants, boolean busy, boolean done, int uploadedForShare, Integer error) {
        Intrinsics.checkNotNullParameter(expiry, "expiry");
        Intrinsics.checkNotNullParameter(hoursText, "hoursText");
        Intrinsics.checkNotNullParameter(grants, "grants");
        this.folderId = folderId;
        this.isSingleton = isSingleton;
        this.expiry = expiry;
        this.hoursText = hoursText;
        this.fixedDate = fixedDate;
        this.grants = grants;
        this.busy = busy;
        this.done = done;
        this.uploadedForShare = uploadedForShare;
        this.error = error;
    }

    /**
     * Starting state: no folder, policy None, empty hours text, no date, empty grants, not busy or
     * done, 0 uploaded and no error.
     */
    public ShareState() {
        this(null, false, ExpiryPolicy.None, "", null, CollectionsKt.emptyList(), false, false, 0, null);
    }

    // Each bit of mask selects the current value instead of the given one
    public static ShareState copy(ShareState shareState, String folderId, boolean isSingleton, ExpiryPolicy expiry, String hoursText, Instant fixedDate, List grants, boolean busy, boolean done, int uploadedForShare, Integer error, int mask) {
        // The bits are 1 folderId, 2 isSingleton, 4 expiry, 8 hoursText, 16 fixedDate, 32 grants,
        // 64 busy, 128 done, 256 uploadedForShare and 512 error. Mask 1023 keeps everything, and
        // mask 1007 replaces only fixedDate.
        String newFolderId = (mask & 1) != 0 ? shareState.folderId : folderId;
        boolean newIsSingleton = (mask & 2) != 0 ? shareState.isSingleton : isSingleton;
        ExpiryPolicy newExpiry = (mask & 4) != 0 ? shareState.expiry : expiry;
        String newHoursText = (mask & 8) != 0 ? shareState.hoursText : hoursText;
        Instant newFixedDate = (mask & 16) != 0 ? shareState.fixedDate : fixedDate;
        List newGrants = (mask & 32) != 0 ? shareState.grants : grants;
        boolean newBusy = (mask & 64) != 0 ? shareState.busy : busy;
        boolean newDone = (mask & 128) != 0 ? shareState.done : done;
        int newUploadedForShare = (mask & 256) != 0 ? shareState.uploadedForShare : uploadedForShare;
        Integer newError = (mask & 512) != 0 ? shareState.error : error;
        // With mask 0 nothing above reads shareState, so this call is what makes a null shareState
        // throw.
        shareState.getClass();
        // The checks run on the merged values, so a null expiry, hoursText or grants argument is
        // allowed when its mask bit keeps the current value.
        Intrinsics.checkNotNullParameter(newExpiry, "expiry");
        Intrinsics.checkNotNullParameter(newHoursText, "hoursText");
        Intrinsics.checkNotNullParameter(newGrants, "grants");
        return new ShareState(newFolderId, newIsSingleton, newExpiry, newHoursText, newFixedDate, newGrants, newBusy, newDone, newUploadedForShare, newError);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareState)) {
            return false;
        }
        ShareState shareState = (ShareState) other;
        if (!Intrinsics.areEqual(this.folderId, shareState.folderId)) {
            return false;
        }
        if (this.isSingleton != shareState.isSingleton) {
            return false;
        }
        // Enum values are compared by identity.
        if (this.expiry != shareState.expiry) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hoursText, shareState.hoursText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fixedDate, shareState.fixedDate)) {
            return false;
        }
        // The grants lists are compared with List equals, element by element.
        if (!Intrinsics.areEqual(this.grants, shareState.grants)) {
            return false;
        }
        if (this.busy != shareState.busy) {
            return false;
        }
        if (this.done != shareState.done) {
            return false;
        }
        if (this.uploadedForShare != shareState.uploadedForShare) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, shareState.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String folderIdValue = this.folderId;
        // Folds the fields in declaration order with multiplier 31 and counts a null folderId,
        // fixedDate or error as 0, so equal states give equal hashes.
        int withSingleton = ((folderIdValue == null ? 0 : folderIdValue.hashCode()) * 31 + Boolean.hashCode(this.isSingleton)) * 31;
        int withExpiry = (this.expiry.hashCode() + withSingleton) * 31;
        int withHours = (withExpiry + this.hoursText.hashCode()) * 31;
        Instant fixedDateValue = this.fixedDate;
        int withDate = (withHours + (fixedDateValue == null ? 0 : fixedDateValue.hashCode())) * 31;
        int withFlags = (((this.grants.hashCode() + withDate) * 31 + Boolean.hashCode(this.busy)) * 31 + Boolean.hashCode(this.done)) * 31;
        int withUploaded = (withFlags + this.uploadedForShare) * 31;
        Integer errorValue = this.error;
        return withUploaded + (errorValue != null ? errorValue.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The output is labelled State, not ShareState.
        return "State(folderId=" + this.folderId + ", isSingleton=" + this.isSingleton + ", expiry=" + this.expiry + ", hoursText=" + this.hoursText + ", fixedDate="
                + this.fixedDate + ", grants=" + this.grants + ", busy=" + this.busy + ", done=" + this.done + ", uploadedForShare=" + this.uploadedForShare + ", error=" + this.error
                + ")";
    }
}
