/*
 * Runs one of several focus and view actions through b(), chosen by kind, and each branch casts R
 * to the type its kind expects. Kind 0 drains a FocusInvalidator in three phases that must run in
 * order. First, every queued properties node is walked to collect the t_2 targets below it into
 * focusTargets. Next, every queued event node takes its state from the targets found below it, and
 * targets that are already queued are recorded in focusChanges. Last, every collected target is
 * refreshed with K0 and reported through d_2.A when its state changed or it was recorded. The
 * invalidator's invalidateAction then runs, and the three queues must pass g() afterwards.
 */
package focus;

import U0.c_2;
import U0.d_2;
import U0.n_2;
import U0.s_2;
import U0.t_2;

import X5.A_2;

import Y5.z_2;

import account.AccountEmailLoader;
import account.AccountState;
import app.account.AccountStatusLoader;
import account.AccountViewModel;
import account.RecoveryBlobFetch;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import androidx.lifecycle.U_2;

import d0.C_2;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import profile.ProfileState;
import profile.ProfileViewModel;
import account.ResetStateJob;

import signup.Availability;
import app.auth.PassphraseGenerator;
import app.auth.SignUpState;
import app.auth.SignUpStep;
import app.auth.SignUpViewModel;

import w6.y_2;

import z6.S_2;

public final class FocusCoroutine extends l6.g_2 implements k6.a_2 {
    public final int kind;

    /**
     * The arguments go to l6.g_2 in a different order from this parameter list: arity, flags,
     * owner, receiver, name, signature. kind is kept here for b().
     */
    public FocusCoroutine(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Kinds 0, 1, 3, 4 and 21 to 23 have their own branches. Any other kind reaches the
        // default and throws.
        switch (this.kind) {
            case 0: {
                // Drains the pending properties, event and target nodes and dispatches the resulting focus changes
                FocusInvalidator invalidator = (FocusInvalidator) R;
                // Phase one walks the queued properties nodes and adds every t_2 found below them
                // to focusTargets.
                C_2 focusProperties = invalidator.focusProperties;
                Object[] propertiesElements = focusProperties.b;
                long[] propertiesMetadata = focusProperties.a;
                // The last group index is the metadata length minus 2. For example, 3 words give
                // groups 0 and 1. A length of 0 or 1 makes it negative and skips the scan.
                int propertiesLastGroup = propertiesMetadata.length - 2;
                C_2 focusTargets = invalidator.focusTargets;
                // Each metadata word covers eight slots; a byte below 0x80 marks an occupied slot
                if (propertiesLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = propertiesMetadata[group];
                        // A word whose masked bits equal the constant has no occupied slot, so the
                        // whole word is skipped without testing each byte.
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // This gives 8 slots for every group before the last and 7 for the
                            // last. For example, with last group 2, group 0 gives ~(-2) = 1, and 1
                            // >>> 31 = 0, so 8 slots. Group 2 gives ~0 = -1, and -1 >>> 31 = 1, so
                            // 7 slots.
                            int slotCount = 8 - (~(group - propertiesLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Each group holds eight elements, so group 2, slot 5 reads
                                    // element 21.
                                    P0.p_2 propertiesNode = (P0.p_2) (n_2) propertiesElements[(group << 3) + slot];
                                    P0.p_2 node = propertiesNode.Q;
                                    // Only a properties node whose Q has c0 set is walked. Any
                                    // other node is passed over.
                                    if (node.c0) {
                                        F0.d_2 pending = null;
                                        // This descent follows a single matching child directly
                                        // and sends branching paths to pending, so only nodes with
                                        // two or more matches allocate.
                                        while (node != null) {
                                            // A t_2 is queued in focusTargets, and the walk does
                                            // not go below it. The next node comes from pending.
                                            if (node instanceof t_2) {
                                                focusTargets.a((t_2) node);
                                            } else if ((node.S & 0x400) != 0 && node instanceof n1.n_2) {
                                                P0.p_2 child = ((n1.n_2) node).e0;
                                                int matches = 0;
                                                for (; child != null; child = child.V) {
                                                    if ((child.S & 0x400) != 0) {
                                                        // The first match is held in node. A second match
                                                        // pushes the held node and the new child, and every
                                                        // later match is pushed too. For example, matching
                                                        // children A and C leave pending as [A, C] and node
                                                        // as null.
                                                        if (++matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (pending == null) {
                                                                // pending starts with room for 16 entries and is
                                                                // created only when a node has two or more matching
                                                                // children.
                                                                pending = new F0.d_2(new P0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(child);
                                                        }
                                                    }
                                                }
                                                // With exactly one match, the loop goes on from that
                                                // child without consulting pending.
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // After a t_2, or zero or several matches, the next
                                            // node comes from n1.g_2.f. It receives null when
                                            // pending was never created.
                                            node = n1.g_2.f(pending);
                                        }
                                        // The second walk starts from Q's V link and uses an
                                        // explicit stack. The c0 check is repeated here and throws
                                        // if it fails.
                                        P0.p_2 parent = propertiesNode.Q;
                                        if (!parent.c0) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        F0.d_2 stack = new F0.d_2(new P0.p_2[16]);
                                        P0.p_2 firstChild = parent.V;
                                        // When there is no V link, n1.g_2.b fills the stack from
                                        // the parent. Otherwise the walk starts at firstChild
                                        // alone.
                                        if (firstChild == null) {
                                            n1.g_2.b(stack, parent);
                                        } else {
                                            stack.b(firstChild);
                                        }
                                        while (stack.m()) {
                                            // stack.m() governs the loop, and each round takes the
                                            // element at index S - 1, the last one.
                                            P0.p_2 branch = (P0.p_2) stack.o(stack.S - 1);
                                            // A branch without bit 0x400 in T_2 is not examined
                                            // itself. n1.g_2.b pushes from it and the loop moves
                                            // on.
                                            if ((branch.T_2 & 0x400) == 0) {
                                                n1.g_2.b(stack, branch);
                                                continue;
                                            }
                                            // Along the V chain, the first entry with 0x400 in S
                                            // gets the same descent as above. The break then
                                            // leaves the chain, so later V entries are not visited
                                            // from this branch.
                                            for (; branch != null; branch = branch.V) {
                                                if ((branch.S & 0x400) != 0) {
                                                    F0.d_2 branchPending = null;
                                                    while (branch != null) {
                                                        if (branch instanceof t_2) {
                                                            focusTargets.a((t_2) branch);
                                                        } else if ((branch.S & 0x400) != 0 && branch instanceof n1.n_2) {
                                                            P0.p_2 child = ((n1.n_2) branch).e0;
                                                            int matches = 0;
                                                            for (; child != null; child = child.V) {
                                                                if ((child.S & 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        branch = child;
                                                                    } else {
                                                                        if (branchPending == null) {
                                                                            branchPending = new F0.d_2(new P0.p_2[16]);
                                                                        }
                                                                        if (branch != null) {
                                                                            branchPending.b(branch);
                                                                            branch = null;
                                                                        }
                                                                        branchPending.b(child);
                                                                    }
                                                                }
                                                            }
                                                            if (matches == 1) {
                                                                continue;
                                                            }
                                                        }
                                                        branch = n1.g_2.f(branchPending);
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                                // Shifts the next slot's byte into the low eight bits for the
                                // test.
                                slots >>= 8;
                            }
                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // once that group has been read.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        // This stops the scan after the last group when that group was skipped by
                        // the mask test.
                        if (group == propertiesLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Phase one must finish before phase two, because phase two checks targets against
                // focusTargets, which phase one fills.
                focusProperties.b();
                // Phase two gives each queued event node a state taken from the targets found
                // below it.
                C_2 focusEvents = invalidator.focusEvents;
                Object[] eventElements = focusEvents.b;
                long[] eventMetadata = focusEvents.a;
                int eventLastGroup = eventMetadata.length - 2;
                C_2 focusChanges = invalidator.focusChanges;
                if (eventLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = eventMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - eventLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    // Every event entry is used both as a c_2, for Z, and as a
                                    // P0.p_2, for the walk, so each entry must be both.
                                    c_2 eventNode = (c_2) eventElements[(group << 3) + slot];
                                    P0.p_2 eventModifierNode = (P0.p_2) eventNode;
                                    P0.p_2 node = eventModifierNode.Q;
                                    boolean attached = node.c0;
                                    s_2 inactive = s_2.Inactive;
                                    // When Q has c0 unset, no walk happens and the event is set to
                                    // Inactive directly.
                                    if (!attached) {
                                        eventNode.Z(inactive);
                                    } else {
                                        // multipleTargets and needsEvent are ints used as flags.
                                        // lastTarget keeps the latest t_2 met, in walk order.
                                        int multipleTargets = 0;
                                        // Cleared when a target below is still pending; the target pass reports it then
                                        int needsEvent = 1;
                                        t_2 lastTarget = null;
                                        F0.d_2 pending = null;
                                        while (node != null) {
                                            if (node instanceof t_2) {
                                                t_2 target = (t_2) node;
                                                // A second target anywhere in the walk sets
                                                // multipleTargets, even when the first target was
                                                // found in the other loop.
                                                if (lastTarget != null) {
                                                    multipleTargets = 1;
                                                }
                                                // A target that focusTargets.c accepts is recorded
                                                // in focusChanges, and the event is left unset here.
                                                if (focusTargets.c(target)) {
                                                    focusChanges.a(target);
                                                    needsEvent = 0;
                                                }
                                                lastTarget = target;
                                            } else if ((node.S & 0x400) != 0 && node instanceof n1.n_2) {
                                                P0.p_2 child = ((n1.n_2) node).e0;
                                                int matches = 0;
                                                for (; child != null; child = child.V) {
                                                    if ((child.S & 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            node = child;
                                                        } else {
                                                            if (pending == null) {
                                                                pending = new F0.d_2(new P0.p_2[16]);
                                                            }
                                                            if (node != null) {
                                                                pending.b(node);
                                                                node = null;
                                                            }
                                                            pending.b(child);
                                                        }
                                                    }
                                                }
                                                if (matches == 1) {
                                                    continue;
                                                }
                                            }
                                            // Same rule as in phase one: the next node comes from
                                            // pending through n1.g_2.f.
                                            node = n1.g_2.f(pending);
                                        }
                                        // The stack walk repeats phase one's shape, but it records
                                        // targets exactly as the loop above does, so one event
                                        // sees every target from both walks.
                                        P0.p_2 parent = eventModifierNode.Q;
                                        if (!parent.c0) {
                                            throw new IllegalStateException("visitChildren called on an unattached node");
                                        }
                                        F0.d_2 stack = new F0.d_2(new P0.p_2[16]);
                                        P0.p_2 firstChild = parent.V;
                                        if (firstChild == null) {
                                            n1.g_2.b(stack, parent);
                                        } else {
                                            stack.b(firstChild);
                                        }
                                        while (stack.m()) {
                                            P0.p_2 branch = (P0.p_2) stack.o(stack.S - 1);
                                            // A branch without bit 0x400 in T_2 only has its
                                            // descendants pushed by n1.g_2.b.
                                            if ((branch.T_2 & 0x400) == 0) {
                                                n1.g_2.b(stack, branch);
                                            } else {
                                                for (; branch != null; branch = branch.V) {
                                                    if ((branch.S & 0x400) != 0) {
                                                        F0.d_2 branchPending = null;
                                                        while (branch != null) {
                                                            if (branch instanceof t_2) {
                                                                t_2 target = (t_2) branch;
                                                                if (lastTarget != null) {
                                                                    multipleTargets = 1;
                                                                }
                                                                if (focusTargets.c(target)) {
                                                                    focusChanges.a(target);
                                                                    needsEvent = 0;
                                                                }
                                                                lastTarget = target;
                                                            } else if ((branch.S & 0x400) != 0 && branch instanceof n1.n_2) {
                                                                P0.p_2 child = ((n1.n_2) branch).e0;
                                                                int matches = 0;
                                                                for (; child != null; child = child.V) {
                                                                    if ((child.S & 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            branch = child;
                                                                        } else {
                                                                            if (branchPending == null) {
                                                                                branchPending = new F0.d_2(new P0.p_2[16]);
                                                                            }
                                                                            if (branch != null) {
                                                                                branchPending.b(branch);
                                                                                branch = null;
                                                                            }
                                                                            branchPending.b(child);
                                                                        }
                                                                    }
                                                                }
                                                                if (matches == 1) {
                                                                    continue;
                                                                }
                                                            }
                                                            branch = n1.g_2.f(branchPending);
                                                        }
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                        // The state is chosen as follows. No target gives
                                        // Inactive, one target gives that target's H0(), and two
                                        // or more give d_2.o(eventNode). This applies only when no
                                        // visited target was accepted by focusTargets.c.
                                        if (needsEvent != 0) {
                                            eventNode.Z(multipleTargets != 0 ? d_2.o(eventNode) : lastTarget != null ? lastTarget.H0() : inactive);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == eventLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Phase three reads focusTargets with focusChanges now filled by phase two.
                focusEvents.b();
                // Phase three refreshes every collected target and reports the ones that changed.
                Object[] targetElements = focusTargets.b;
                long[] targetMetadata = focusTargets.a;
                int targetLastGroup = targetMetadata.length - 2;
                if (targetLastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = targetMetadata[group];
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            int slotCount = 8 - (~(group - targetLastGroup) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((slots & 0xffL) < 128L) {
                                    t_2 target = (t_2) targetElements[(group << 3) + slot];
                                    // Targets with c0 unset are skipped, so neither K0 nor d_2.A
                                    // runs for them.
                                    if (target.c0) {
                                        // The state is read before and after K0. d_2.A runs when
                                        // the state differs, or when phase two recorded the
                                        // target, even if the state stayed the same.
                                        s_2 previousState = target.H0();
                                        target.K0();
                                        if (previousState != target.H0() || focusChanges.c(target)) {
                                            d_2.A(target);
                                        }
                                    }
                                }
                                slots >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == targetLastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // Both sets are reset only after phase three has read them.
                focusTargets.b();
                focusChanges.b();
                // invalidateAction runs after all three phases. It is the FocusCoroutine given to
                // the FocusInvalidator constructor.
                invalidator.invalidateAction.b();
                // Each queue must pass g() after the drain. Otherwise b_2.L gets a message naming
                // the queue, and throw null raises a NullPointerException if L returns.
                if (!focusProperties.g()) {
                    android.support.v4.media.session.b_2.L("Unprocessed FocusProperties nodes");
                    throw null;
                }
                if (!focusEvents.g()) {
                    android.support.v4.media.session.b_2.L("Unprocessed FocusEvent nodes");
                    throw null;
                }
                if (!focusTargets.g()) {
                    android.support.v4.media.session.b_2.L("Unprocessed FocusTarget nodes");
                    throw null;
                }
                return A_2.a;
            }
            case 1: {
                androidx.compose.ui.focus.b_2 focusOwner = (androidx.compose.ui.focus.b_2) R;
                // c.b() runs only while f.H0() is Inactive. In any other state this kind does
                // nothing.
                if (focusOwner.f.H0() == s_2.Inactive) {
                    focusOwner.c.b();
                }
                return A_2.a;
            }
            // Kinds 3 and 4 both call e() on R cast to c.C_2.
            case 3: {
                c.C_2 target = (c.C_2) R;
                target.e();
                return A_2.a;
            }
            case 4: {
                c.C_2 target = (c.C_2) R;
                target.e();
                return A_2.a;
            }
            case 21: {
                View view = (View) R;
                // On API level 30 and higher, r1.g_2.a(view, 1) runs before the session lookup.
                // Lower levels skip that call.
                if (Build.VERSION.SDK_INT >= 30) {
                    r1.g_2.a(view, 1);
                }
                ContentCaptureSession session = r1.f_2.a(view);
                // Null is returned when r1.f_2.a yields no session. Otherwise the session and view
                // are wrapped together in r1.d_2.
                if (session == null) {
                    return null;
                }
                return new r1.d_2(session, view);
            }
            case 22: {
                o1.s_2 ownerView = (o1.s_2) R;
                // isFocused checks the view itself and hasFocus also checks its descendants, so
                // clearFocus runs only when focus is somewhere inside ownerView.
                if (ownerView.isFocused() || ownerView.hasFocus()) {
                    ownerView.clearFocus();
                }
                return A_2.a;
            }
            case 23:
                return ((o1.s_2) R).s();
            default:
                // Every kind without a branch above ends here, such as 2 or 5, and the message
                // names it.
                throw new IllegalStateException("Unknown kind: " + this.kind);
        }
    }
}
