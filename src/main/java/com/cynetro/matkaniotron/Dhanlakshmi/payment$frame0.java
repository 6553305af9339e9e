/*
 * Four zero-argument procedures, each comparing boundValue with a different form-level global
 * through the YAIL equality primitive. Each ModuleMethod carries a selector from 1 to 4. match0
 * accepts those selectors, and apply0 dispatches on the same number to choose which global to look
 * up. Both the field and the global are read when a procedure is called, not when it is created,
 * so later changes to either affect later results.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class payment$frame0 extends ModuleBody {
    /**
     * Read on every call. If it holds a Package, the procedures raise an Unbound Variable error
     * instead of comparing.
     */
    public Object boundValue;
    /**
     * The selector ties this procedure to case 1 in match0 and apply0. The null name leaves the
     * procedure unnamed, and 0 declares that it takes no arguments.
     */
    public final ModuleMethod firstComparison = new ModuleMethod(this, 1, null, 0);
    public final ModuleMethod secondComparison = new ModuleMethod(this, 2, null, 0);
    public final ModuleMethod thirdComparison = new ModuleMethod(this, 3, null, 0);
    public final ModuleMethod fourthComparison = new ModuleMethod(this, 4, null, 0);

    // A Package value marks a variable that is not bound in the current context
    @Override
    public Object apply0(ModuleMethod proc) throws Throwable {
        switch (proc.selector) {
            // The cases differ only in the name looked up. If boundValue is unbound, an Unbound
            // Variable error is raised instead of a comparison being made.
            case 1:
                // The unbound check sits in the first list2 argument, and Java evaluates arguments
                // left to right, so an unbound boundValue raises its error before the global is
                // looked up. boundValue is always the first operand and the global the second.
                return runtime.callYailPrimitive(
                    runtime.yail$Mnequal$Qu,
                    LList.list2(this.boundValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.methodVarName), " is not bound in the current context"), "Unbound Variable") : this.boundValue, runtime.lookupInCurrentFormEnvironment(payment.upiGlobalName)),
                    payment.equalArgTypes,
                    "="
                );
            // Same comparison, with the global named by cardGlobalName as the second operand.
            case 2:
                return runtime.callYailPrimitive(
                    runtime.yail$Mnequal$Qu,
                    LList.list2(this.boundValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.methodVarName), " is not bound in the current context"), "Unbound Variable") : this.boundValue, runtime.lookupInCurrentFormEnvironment(payment.cardGlobalName)),
                    payment.equalArgTypes,
                    "="
                );
            // Same comparison, with the global named by netBankingGlobalName as the second
            // operand.
            case 3:
                return runtime.callYailPrimitive(
                    runtime.yail$Mnequal$Qu,
                    LList.list2(this.boundValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.methodVarName), " is not bound in the current context"), "Unbound Variable") : this.boundValue, runtime.lookupInCurrentFormEnvironment(payment.netBankingGlobalName)),
                    payment.equalArgTypes,
                    "="
                );
            // Same comparison, with the global named by walletGlobalName as the second operand.
            case 4:
                return runtime.callYailPrimitive(
                    runtime.yail$Mnequal$Qu,
                    LList.list2(this.boundValue instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.methodVarName), " is not bound in the current context"), "Unbound Variable") : this.boundValue, runtime.lookupInCurrentFormEnvironment(payment.walletGlobalName)),
                    payment.equalArgTypes,
                    "="
                );
            default:
                // A selector outside 1 to 4 gets ModuleBody's default handling.
                return super.apply0(proc);
                
        }
    }

    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext context) {
        switch (moduleMethod.selector) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // Records this method and pc 0, the zero-argument entry, in the context. Returning
                // 0 reports a successful match for all four selectors.
                context.proc = moduleMethod;
                context.pc = 0;
                return 0;
            }
            default: {
                // An unknown selector defers to ModuleBody's matching.
                return super.match0(moduleMethod, context);
            }
        }
    }
}
