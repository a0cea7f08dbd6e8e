package account;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.d0_2;
import A0.f0_2;

import D0.X0_2;
import D0.b0_2;
import D0.m0_2;

import X5.A_2;

import m0.O_2;
import m0.P_2;
import m0.Q_2;

import model.AccountInfo;

import w1.H;

import widgets.SettingsWidgets;

/**
 * One class draws three cards, chosen by section: 0 is server storage, 1 is push, and any other
 * value is the entry list.
 */
public final class SettingsSection implements k6.e_2 {
    public final int section;
    public final AccountViewModel state_vm;
    public final b0_2 state;

    public SettingsSection(AccountViewModel accountViewModel, b0_2 state, int section) {
        this.section = section;
        this.state_vm = accountViewModel;
        this.state = state;
    }

    @Override // k6.e_2
    public final Object f(Object composerArg, Object changedArg) {
        // Every section other than 0 or 1 falls to default, so a new card needs its own case above
        // it.
        switch (this.section) {
            case 0:
                D0.p_2 composer = (D0.p_2) composerArg;
                // If the low two bits of changedArg equal 2 and composer.x() is true, the card is
                // skipped. The same check guards every case.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.x()) {
                    composer.L();
                } else {
                    P0.h_2 verticalAlignment = P0.b_2.a0;
                    P0.n_2 modifierBase = P0.n_2.a;
                    // Setup up to R(materialized, ...) follows the order used in PasswordField:
                    // policy, locals, composite key, then modifier.
                    P_2 rowPolicy = O_2.a(m0.k_2.a, verticalAlignment, composer, 48);
                    int compositeKey = composer.P;
                    m0_2 locals = composer.m();
                    P0.q_2 materialized = P0.a_2.d(composer, modifierBase);
                    n1.k_2.O.getClass();
                    n1.o_2 nodeFactory = n1.j_2.b;
                    composer.U();
                    if (composer.O) {
                        composer.l(nodeFactory);
                    } else {
                        composer.d0();
                    }
                    D0.d_2.R(composer, rowPolicy, n1.j_2.e);
                    D0.d_2.R(composer, locals, n1.j_2.d);
                    n1.i setKeyHash = n1.j_2.f;
                    if (composer.O || !l6.i.a(composer.G(), compositeKey)) {
                        d.b_2.r(compositeKey, composer, compositeKey, setKeyHash);
                    }
                    D0.d_2.R(composer, materialized, n1.j_2.c);
                    Q_2 rowScope = Q_2.a;
                    String title = Q4.a_2.n0(2131820883, composer);
                    P0.q_2 titleModifier = Q_2.a(rowScope, modifierBase);
                    X0_2 typography = U2_2.a;
                    K2_2.b(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(typography)).h, composer, 0, 0, 65532);
                    AccountState accountState = (AccountState) this.state.getValue();
                    boolean storeOnServer = accountState.storeOnServer;
                    composer.Q(1131928479);
                    AccountViewModel vm = this.state_vm;
                    boolean vmChanged = composer.h(vm);
                    Object remembered = composer.G();
                    // The setter reference is rebuilt when composer.h(vm) returns true or G()
                    // returns D0.l_2.a.
                    if (vmChanged || remembered == D0.l_2.a) {
                        // The name and JVM descriptor strings describe setStoreOnServer(boolean)
                        // on AccountViewModel. They are plain strings, so renaming that method
                        // means updating them.
                        remembered = new L1.n_2(1, vm, AccountViewModel.class, "setStoreOnServer", "setStoreOnServer(Z)V", 0, 17);
                        composer.a0(remembered);
                    }
                    l6.g_2 onCheckedChange = (l6.g_2) remembered;
                    composer.p(false);
                    androidx.compose.material3.a_2.a(storeOnServer, (k6.c_2) onCheckedChange, androidx.compose.ui.platform.a_2.a(modifierBase, "settings:server-storage"), null, false, null, null, composer, 384, 120);
                    // Only the title and the switch come between U() and this p(true). The texts
                    // below come after it.
                    composer.p(true);
                    String description = Q4.a_2.n0(2131820882, composer);
                    H bodyStyle = ((T2_2) composer.k(typography)).l;
                    K2_2.b(description, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 65534);
                    // A count of zero or less shows no count line.
                    if (((AccountState) this.state.getValue()).storedItemCount > 0) {
                        // The count goes in as the single format argument, boxed from int.
                        String countText = Q4.a_2.o0(2131820869, new Object[]{((AccountState) this.state.getValue()).storedItemCount}, composer);
                        H countStyle = ((T2_2) composer.k(typography)).l;
                        K2_2.b(countText, null, ((d0_2) composer.k(f0_2.a)).a, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, countStyle, composer, 0, 0, 65530);
                    }
                }
                return A_2.a;
            case 1:
                D0.p_2 composer2 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.x()) {
                    composer2.L();
                } else {
                    P0.h_2 verticalAlignment2 = P0.b_2.a0;
                    P0.n_2 modifierBase2 = P0.n_2.a;
                    P_2 rowPolicy2 = O_2.a(m0.k_2.a, verticalAlignment2, composer2, 48);
                    int compositeKey2 = composer2.P;
                    m0_2 locals2 = composer2.m();
                    P0.q_2 materialized2 = P0.a_2.d(composer2, modifierBase2);
                    n1.k_2.O.getClass();
                    n1.o_2 nodeFactory2 = n1.j_2.b;
                    composer2.U();
                    if (composer2.O) {
                        composer2.l(nodeFactory2);
                    } else {
                        composer2.d0();
                    }
                    D0.d_2.R(composer2, rowPolicy2, n1.j_2.e);
                    D0.d_2.R(composer2, locals2, n1.j_2.d);
                    n1.i setKeyHash2 = n1.j_2.f;
                    if (composer2.O || !l6.i.a(composer2.G(), compositeKey2)) {
                        d.b_2.r(compositeKey2, composer2, compositeKey2, setKeyHash2);
                    }
                    D0.d_2.R(composer2, materialized2, n1.j_2.c);
                    Q_2 rowScope2 = Q_2.a;
                    String title2 = Q4.a_2.n0(2131820877, composer2);
                    P0.q_2 titleModifier2 = Q_2.a(rowScope2, modifierBase2);
                    X0_2 typography2 = U2_2.a;
                    K2_2.b(title2, titleModifier2, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer2.k(typography2)).h, composer2, 0, 0, 65532);
                    AccountInfo account = ((AccountState) this.state.getValue()).account;
                    // Push stays enabled while no account is loaded.
                    boolean pushEnabled = account != null ? account.pushEnabled : true;
                    composer2.Q(1132023453);
                    AccountViewModel vm2 = this.state_vm;
                    boolean vmChanged2 = composer2.h(vm2);
                    Object remembered2 = composer2.G();
                    if (vmChanged2 || remembered2 == D0.l_2.a) {
                        // The strings here describe setPushEnabled(boolean) and must be kept in
                        // step with that method, as for the storage setter.
                        remembered2 = new L1.n_2(1, vm2, AccountViewModel.class, "setPushEnabled", "setPushEnabled(Z)V", 0, 18);
                        composer2.a0(remembered2);
                    }
                    l6.g_2 onCheckedChange2 = (l6.g_2) remembered2;
                    composer2.p(false);
                    // Unlike the storage switch, this switch passes null for the modifier.
                    androidx.compose.material3.a_2.a(pushEnabled, (k6.c_2) onCheckedChange2, null, null, false, null, null, composer2, 0, 124);
                    composer2.p(true);
                    String title3 = Q4.a_2.n0(2131820878, composer2);
                    H l = ((T2_2) composer2.k(typography2)).l;
                    K2_2.b(title3, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, l, composer2, 0, 0, 65534);
                }
                return A_2.a;
            default:
                D0.p_2 composer3 = (D0.p_2) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.x()) {
                    composer3.L();
                } else {
                    K2_2.b(Q4.a_2.n0(2131820864, composer3), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer3.k(U2_2.a)).h, composer3, 0, 0, 65534);
                    // entries and the view model are passed straight to EntryList. Nothing here
                    // filters or checks them.
                    SettingsWidgets.EntryList(((AccountState) this.state.getValue()).entries, this.state_vm, composer3, 0);
                }
                return A_2.a;
        }
    }
}
