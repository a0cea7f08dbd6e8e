/*
 * On resume, p stores the incoming result, sets the top bit of flags without touching the lower
 * bits, and calls fetchRecoveryCodes with the owner, null and itself.
 */
package account;

import d6.c_2;

// Suspended state of AccountViewModel.fetchRecoveryCodes.
public final class FetchRecoveryCodesContinuation extends c_2 {
   public Object result;
   public int flags;
   public final AccountViewModel owner;
   public AccountViewModel savedOwner;

   public FetchRecoveryCodesContinuation(AccountViewModel owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return AccountViewModel.fetchRecoveryCodes(this.owner, null, this);
   }
}
