/*
 * p saves the value it is resumed with, sets the sign bit of flags and hands control back to
 * restoreAccount, passing the owner, null and this same object.
 */
package account;

import d6.c_2;

// Suspended state of AccountViewModel.restoreAccount.
public final class RestoreAccountContinuation extends c_2 {
   public Object result;
   public int flags;
   public final AccountViewModel owner;
   public AccountViewModel savedOwner;

   public RestoreAccountContinuation(AccountViewModel owner, c_2 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.flags |= Integer.MIN_VALUE;
      return AccountViewModel.restoreAccount(this.owner, null, this);
   }
}
