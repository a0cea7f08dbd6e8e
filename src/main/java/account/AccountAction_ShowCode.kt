package account

/** The settings buttons' click that opens a dialog: [tag] 1 shows the recovery code, 2 makes a new one, 3 deletes the account. */
class AccountAction_ShowCode(private val viewModel: AccountViewModel, private val tag: Int) : () -> Unit {
    override fun invoke() = viewModel.setDialog(AccountAction.entries[tag - 1])
}
