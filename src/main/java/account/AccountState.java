/*
 * Immutable value holding an account's profile, storage setting and local usage, language, a
 * pending action, recovery codes, progress flags, and optional message and error values. New
 * states come from the full constructor, the mask-based default constructor, or copy, which starts
 * from an existing state and takes a new value for each field whose mask bit is clear. equals and
 * hashCode both cover all twelve fields, so states with equal contents compare equal and hash
 * alike, and toString prints them in declaration order.
 */
package account;

import app.media2.MeResponse;

import java.util.List;
import java.util.StringJoiner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AccountState {
   public final MeResponse profile;
   public final boolean storeOnServer;
   public final long localBytes;
   public final int localOnlyCount;
   public final String language;
   public final AccountAction confirming;
   /**
    * Never null: both constructors pass through the non-null check, and the default one supplies
    * an empty list.
    */
   public final List recoveryCode;
   public final boolean changingPassword;
   public final boolean busy;
   public final boolean signedOut;
   /**
    * message and error may be null; null compares equal only to null and hashes as 0.
    */
   public final Integer message;
   public final Integer error;

   /**
    * Stores each argument as given; only recoveryCode is checked, and a null list throws before
    * any field is set.
    */
   public AccountState(MeResponse profile, boolean storeOnServer, long localBytes,
                       int localOnlyCount, String language, AccountAction confirming, List recoveryCode,
                       boolean changingPassword, boolean busy, boolean signedOut, Integer message, Integer error) {
      Intrinsics.checkNotNullParameter(recoveryCode, "recoveryCode");
      this.profile = profile;
      this.storeOnServer = storeOnServer;
      this.localBytes = localBytes;
      this.localOnlyCount = localOnlyCount;
      this.language = language;
      this.confirming = confirming;
      this.recoveryCode = recoveryCode;
      this.changingPassword = changingPassword;
      this.busy = busy;
      this.signedOut = signedOut;
      this.message = message;
      this.error = error;
   }

   /**
    * Only bit 512 of mask is read here, and it forces signedOut to false. Every other field
    * starts at a fixed default, with storeOnServer true and localBytes 0.
    */
   public AccountState(int mask, boolean signedOut) {
      // Starts with an empty recovery list and no profile, language, pending action, message or
      // error; busy and changingPassword are false.
      this((MeResponse)null, true, 0L, 0, (String)null, (AccountAction)null,
         CollectionsKt.emptyList(), false, false, (mask & 512) != 0 ? false : signedOut, (Integer)null, (Integer)null);
   }

   /**
    * Each set bit in mask keeps the field from other and ignores the matching argument: 1
    * profile, 2 storeOnServer, 4 localBytes, 8 localOnlyCount, 16 language, 32 confirming, 64
    * recoveryCode, 128 changingPassword, 256 busy, 1024 message, 2048 error. For example, mask =
    * 5 keeps profile and localBytes.
    */
   public static AccountState copy(AccountState other, MeResponse profile, boolean storeOnServer, long localBytes,
                                   int localOnlyCount, String language, AccountAction confirming, List recoveryCode,
                                   boolean changingPassword, boolean busy, Integer message, Integer error, int mask) {
      MeResponse profile1 = (mask & 1) != 0 ? other.profile : profile;
      boolean storeOnServer1 = (mask & 2) != 0 ? other.storeOnServer : storeOnServer;
      long localBytes1 = (mask & 4) != 0 ? other.localBytes : localBytes;
      int localOnlyCount1 = (mask & 8) != 0 ? other.localOnlyCount : localOnlyCount;
      String language1 = (mask & 16) != 0 ? other.language : language;
      AccountAction confirming1 = (mask & 32) != 0 ? other.confirming : confirming;
      List recoveryCode1;
      if ((mask & 64) != 0) {
         recoveryCode1 = other.recoveryCode;
      } else {
         recoveryCode1 = recoveryCode;
      }

      boolean changingPassword1 = (mask & 128) != 0 ? other.changingPassword : changingPassword;
      boolean busy1 = (mask & 256) != 0 ? other.busy : busy;
      // signedOut always comes from other, since there is no parameter for it and bit 512 is never
      // read; mask = 0 replaces every other field but keeps the old signedOut.
      boolean signedOut = other.signedOut;
      Integer message1 = (mask & 1024) != 0 ? other.message : message;
      Integer error1 = (mask & 2048) != 0 ? other.error : error;
      other.getClass();
      // With bit 64 clear the caller's list is used, so a null recoveryCode argument throws here.
      Intrinsics.checkNotNullParameter(recoveryCode1, "recoveryCode");
      return new AccountState(profile1, storeOnServer1, localBytes1, localOnlyCount1,
         language1, confirming1, recoveryCode1, changingPassword1, busy1, signedOut, message1, error1);
   }

   @Override
   public final boolean equals(Object other) {
      // Identity short-circuits to true; null or any object that is not an AccountState is
      // unequal.
      if(this == other) {
         return true;
      } else if(!(other instanceof AccountState)) {
         return false;
      } else {
         AccountState state = (AccountState)other;
         MeResponse otherProfile = state.profile;
         if(!Intrinsics.areEqual(this.profile, otherProfile)) {
            return false;
         } else if(this.storeOnServer != state.storeOnServer) {
            return false;
         } else if(this.localBytes != state.localBytes) {
            return false;
         } else if(this.localOnlyCount != state.localOnlyCount) {
            return false;
         } else if(!Intrinsics.areEqual(this.language, state.language)) {
            return false;
         } else if(this.confirming != state.confirming) {
            return false;
         } else if(!Intrinsics.areEqual(this.recoveryCode, state.recoveryCode)) {
            return false;
         } else if(this.changingPassword != state.changingPassword) {
            return false;
         } else if(this.busy != state.busy) {
            return false;
         } else if(this.signedOut != state.signedOut) {
            return false;
         } else if(!Intrinsics.areEqual(this.message, state.message)) {
            return false;
         } else if(!Intrinsics.areEqual(this.error, state.error)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      int errorHash = 0;
     MeResponse profileValue = this.profile;
      // Each step adds one field's hash and multiplies by 31, so profile's hash ends up multiplied
      // by 31 eleven times and error, added last, not at all; int overflow simply wraps.
      // Boolean.hashCode gives 1231 for true and 1237 for false.
      int storeHash = ((profileValue == null ? 0 : profileValue.hashCode()) * 31 + Boolean.hashCode(this.storeOnServer)) * 31;
      int bytesHash = (storeHash + Long.hashCode(this.localBytes)) * 31;
      int countHash = (bytesHash + Integer.hashCode(this.localOnlyCount)) * 31;
     String languageValue = this.language;
      int languageHash = (countHash + (languageValue == null ? 0 : languageValue.hashCode())) * 31;
     AccountAction confirmingValue = this.confirming;
      int confirmingHash = (languageHash + (confirmingValue == null ? 0 : confirmingValue.hashCode())) * 31;
      // recoveryCode needs no null check because the constructor rejects null.
      int flagsHash = (((((this.recoveryCode.hashCode() + confirmingHash) * 31
         + Boolean.hashCode(this.changingPassword)) * 31 + Boolean.hashCode(this.busy)) * 31 + Boolean.hashCode(this.signedOut)) * 31);
     Integer messageValue = this.message;
     int messageHash = (flagsHash + (messageValue == null ? 0 : messageValue.hashCode())) * 31;
     Integer errorValue = this.error;
      if(errorValue != null) {
         errorHash = errorValue.hashCode();
      }

      return messageHash + errorHash;
   }

   @Override
   public final String toString() {
      // Output looks like State(profile=null, storeOnServer=true, ..., error=null), with fields in
      // declaration order.
      StringJoiner joiner = new StringJoiner(", ", "(", ")");
      joiner.add("profile=" + this.profile);
      joiner.add("storeOnServer=" + this.storeOnServer);
      joiner.add("localBytes=" + this.localBytes);
      joiner.add("localOnlyCount=" + this.localOnlyCount);
      joiner.add("language=" + this.language);
      joiner.add("confirming=" + this.confirming);
      joiner.add("recoveryCode=" + this.recoveryCode);
      joiner.add("changingPassword=" + this.changingPassword);
      joiner.add("busy=" + this.busy);
      joiner.add("signedOut=" + this.signedOut);
      joiner.add("message=" + this.message);
      joiner.add("error=" + this.error);
      return "State" + joiner;
   }
}
