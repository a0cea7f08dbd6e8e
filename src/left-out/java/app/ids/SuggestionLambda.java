/*
 * Wraps one suspend call as a one-argument function object. For id 0, invoke treats its argument
 * as the Continuation and forwards target as a NetworkHub and capture as an ArrayList to
 * AppUtils.replaceSelectedItems. Any other id throws IllegalStateException naming the id.
 */
package app.ids;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import X5.Unit;

import z6.StateFlow;

import w5.AppUtils;

import b6.Continuation;

import D0.AvatarState;

import app.account.AccountViewModel;
import app.account.AccountState;

import C.ContactListFactory;

import k6.SuspendFunction;
import k6.BinaryFunction;

import app.util.Intrinsics;

import t6.StringUtils;

public final class SuggestionLambda implements SuspendFunction {
    public final int id;
    public final Object target;
    public final Object capture;

    public SuggestionLambda(Object target, int id, Object capture) {
        this.id = id;
        this.target = target;
        this.capture = capture;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                return AppUtils.replaceSelectedItems((NetworkHub) this.target, (ArrayList) this.capture, (Continuation) obj);
            default:
                throw new IllegalStateException("Unknown kind: " + this.id);
        }
    }
}
