package connections;

import A0.K2_2;
import A0.T2_2;
import A0.U2_2;
import A0.i2_2;

import D0.X0_2;
import D0.m0_2;

import Y5.G_2;

import account.AccountComposables;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * One class draws two different card bodies, chosen by kind. Kind 0 is a search result with a
 * connect button. Any other value is an optional message, a numbered word list and a button. The
 * fields are untyped and cast per kind, so callers must pass matching types.
 */
public final class SharingCardContent implements k6.f_2 {
    public final int kind;
    public final Object value;
    public final Object items;
    public final Object onClick;

    /**
     * For kind 0: item is a SearchResult, invitationResponseMessage a ConnectionViewModel, code a
     * State. Otherwise: item is a nullable Integer resource id, invitationResponseMessage a List
     * of String, and code a k6.a_2 click callback.
     */
    public SharingCardContent(final Object item, final Object invitationResponseMessage, final Object code, int kind) {
        this.kind = kind;
        this.value = item;
        this.items = invitationResponseMessage;
        this.onClick = code;
    }

    @Override
    public final Object d(Object scopeArg, Object composerArg, Object changedArg) {
        X5.A_2 unit = X5.A_2.a;
        Object onClickValue = this.onClick;
        Object itemsValue = this.items;
        Object valueObject = this.value;
        P0.n_2 modifier = P0.n_2.a;
        switch (this.kind) {
            case 0:
                {
                    m0.u_2 columnScope = (m0.u_2) scopeArg;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    l6.i.f("$this$Card", columnScope);
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        P0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                        m0.t_2 columnPolicy = m0.s_2.a(m0.k_2.c, P0.b_2.c0, composer, 0);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        P0.q_2 materializedModifier = P0.a_2.d(composer, paddedModifier);
                        n1.k_2.O.getClass();
                        n1.o_2 nodeConstructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.R(composer, columnPolicy, n1.j_2.e);
                        D0.d_2.R(composer, localMap, n1.j_2.d);
                        n1.i setCompositeKey = n1.j_2.f;
                        if (composer.O || !l6.i.a(composer.G(), Integer.valueOf(compositeKey))) {
                            d.b_2.r(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        D0.d_2.R(composer, materializedModifier, n1.j_2.c);
                        SearchResult searchResult = (SearchResult) valueObject;
                        String displayName = searchResult.user.displayName;
                        X0_2 typography = U2_2.a;
                        K2_2.b(displayName, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(typography)).h, composer, 0, 0, 65534);
                        K2_2.b(r.s_2.e("@", searchResult.user.username), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(typography)).l, composer, 0, 0, 65534);
                        m0.c_2.a(composer, androidx.compose.foundation.layout.c_2.d(modifier, 12));
                        // An already connected user gets a text line in place of the connect
                        // button.
                        if (searchResult.alreadyConnected) {
                            composer.Q(1704802038);
                            K2_2.b(Q4.a_2.n0(2131820628, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(typography)).k, composer, 0, 0, 65534);
                            composer.p(false);
                        } else {
                            composer.Q(1705031004);
                            composer.Q(2133212996);
                            ConnectionViewModel viewModel = (ConnectionViewModel) itemsValue;
                            // The callback is rebuilt only when the view model or the search
                            // result changed, or when the stored value is the D0.l_2.a marker.
                            // Otherwise the stored instance is reused.
                            boolean inputsChanged = composer.h(viewModel) | composer.f(searchResult);
                            Object remembered = composer.G();
                            if (inputsChanged || remembered == D0.l_2.a) {
                                remembered = new J6.v_2(viewModel, 7, searchResult);
                                composer.a0(remembered);
                            }
                            k6.a_2 connectAction = (k6.a_2) remembered;
                            composer.p(false);
                            // Connect is enabled only while busyConnectionId is null. Any busy
                            // connection disables it, whichever user it belongs to.
                            i2_2.b(connectAction, null, ((State) onClickValue).busyConnectionId == null, null, null, null, null, null, null, ConnectionsComposables.connectButtonContent, composer, 805306368, 506);
                            composer.p(false);
                        }
                        composer.p(true);
                    }
                    return unit;
                }
            default:
                {
                    m0.u_2 columnScope = (m0.u_2) scopeArg;
                    D0.p_2 composer = (D0.p_2) composerArg;
                    int changed = ((Number) changedArg).intValue();
                    l6.i.f("$this$Card", columnScope);
                    if ((changed & 0x11) == 16 && composer.x()) {
                        composer.L();
                    } else {
                        P0.q_2 paddedModifier = androidx.compose.foundation.layout.a_2.h(modifier, 16);
                        m0.b_2 topArrangement = m0.k_2.a;
                        m0.t_2 columnPolicy = m0.s_2.a(new m0.h_2(8), P0.b_2.c0, composer, 6);
                        int compositeKey = composer.P;
                        m0_2 localMap = composer.m();
                        P0.q_2 materializedModifier = P0.a_2.d(composer, paddedModifier);
                        n1.k_2.O.getClass();
                        n1.o_2 nodeConstructor = n1.j_2.b;
                        composer.U();
                        if (composer.O) {
                            composer.l(nodeConstructor);
                        } else {
                            composer.d0();
                        }
                        D0.d_2.R(composer, columnPolicy, n1.j_2.e);
                        D0.d_2.R(composer, localMap, n1.j_2.d);
                        n1.i setCompositeKey = n1.j_2.f;
                        if (composer.O || !l6.i.a(composer.G(), Integer.valueOf(compositeKey))) {
                            d.b_2.r(compositeKey, composer, compositeKey, setCompositeKey);
                        }
                        D0.d_2.R(composer, materializedModifier, n1.j_2.c);
                        composer.Q(1859095425);
                        // A value that is not an Integer throws ClassCastException here.
                        Number message = (Integer) valueObject;
                        // A null id skips only the message text; the word list and the button are
                        // still drawn.
                        if (message != null) {
                            K2_2.b(Q4.a_2.n0(message.intValue(), composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                        }
                        composer.p(false);
                        composer.Q(1859097812);
                        // Each element is later cast to String, so a non-String word throws while
                        // the rows are built.
                        List words = (List) itemsValue;
                        l6.i.f("<this>", words);
                        // Split the words into rows of three
                        ArrayList rows;
                        // Random-access lists are chunked by index, with the capacity sized ahead.
                        // Example: 7 words give 7 / 3 = 2 full rows plus 1 partial row, so the
                        // capacity is 3 and the rows hold 3, 3 and 1 words.
                        if (words instanceof RandomAccess) {
                            int size = words.size();
                            int fullRows = size / 3;
                            int partialRow = size % 3 == 0 ? 0 : 1;
                            rows = new ArrayList<>(fullRows + partialRow);
                            // The start >= 0 check ends the loop if start += 3 overflows int.
                            for (int start = 0; start >= 0 && start < size; start += 3) {
                                int rowSize = size - start;
                                // The last row takes whatever is left, which is fewer than 3 words
                                // when size is not a multiple of 3.
                                if (3 <= rowSize) {
                                    rowSize = 3;
                                }
                                ArrayList row = new ArrayList<>(rowSize);
                                for (int offset = 0; offset < rowSize; offset++) {
                                    row.add(words.get(offset + start));
                                }
                                rows.add(row);
                            }
                        } else {
                            rows = new ArrayList<>();
                            Iterator wordIterator = words.iterator();
                            l6.i.f("iterator", wordIterator);
                            Iterator rowIterator;
                            // An empty non-random-access list uses Y5.u_2.Q and never builds the
                            // G_2 wrapper.
                            if (!wordIterator.hasNext()) {
                                rowIterator = Y5.u_2.Q;
                            } else {
                                rowIterator = V6.l_2.e0(new G_2(wordIterator, null));
                            }
                            while (rowIterator.hasNext()) {
                                rows.add((List) rowIterator.next());
                            }
                        }
                        Iterator rowsIterator = rows.iterator();
                        int rowIndex = 0;
                        while (rowsIterator.hasNext()) {
                            Object rowObject = rowsIterator.next();
                            int nextRowIndex = rowIndex + 1;
                            // rowIndex is negative only after int overflow. That path always
                            // throws and never prints negative numbers.
                            if (rowIndex < 0) {
                                Y5.n_2.O();
                                throw null;
                            }
                            Iterable row = (List) rowObject;
                            ArrayList numbered = new ArrayList<>(Y5.o_2.P(row, 10));
                            int column = 0;
                            for (Object word : row) {
                                int nextColumn = column + 1;
                                if (column < 0) {
                                    Y5.n_2.O();
                                    throw null;
                                }
                                // Numbers run on across rows, starting at 1. Row index 1, column 0
                                // gives 1 * 3 + 0 + 1 = 4, so the second row starts at "4.".
                                numbered.add(rowIndex * 3 + column + 1 + ". " + (String) word);
                                column = nextColumn;
                            }
                            // The words of a row become one text line, joined with the three-space
                            // separator passed here.
                            K2_2.b(Y5.m_2.b0(numbered, "   ", null, null, null, 62), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((T2_2) composer.k(U2_2.a)).k, composer, 0, 0, 65534);
                            rowIndex = nextRowIndex;
                        }
                        composer.p(false);
                        composer.Q(1859107996);
                        // V3.f_2.b is only reached with at least one word.
                        if (!words.isEmpty()) {
                            V3.f_2.b(words, null, composer, 0);
                        }
                        composer.p(false);
                        P0.g_2 alignment = P0.b_2.e0;
                        HorizontalAlignElement element = new HorizontalAlignElement(alignment);
                        L0.a_2 buttonContent = AccountComposables.textButtonContent;
                        i2_2.h((k6.a_2) onClickValue, element, false, null, null, null, null, null, null, buttonContent, composer, 805306368, 508);
                        composer.p(true);
                    }
                    return unit;
                }
        }
    }
}
