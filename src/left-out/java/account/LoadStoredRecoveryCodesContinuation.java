/*
 * Resuming through p records the result, ORs Integer.MIN_VALUE into flags and re-enters
 * loadStoredRecoveryCodes with the owner, a null middle argument and this object as its last
 * argument.
 */
package account;

import d6.c_2;

// Suspended state of AccountViewModel.loadStoredRecoveryCodes.
public final class LoadStoredRecoveryCodesContinuation extends c_2 {
   public Object result;
   public int flags;
   public final AccountViewModel owner;
   public AccountViewModel savedOwner;

   public LoadStoredRecoveryCodesContinuation(AccountViewModel owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return AccountViewModel.loadStoredRecoveryCodes(this.owner, null, this);
   }
}
