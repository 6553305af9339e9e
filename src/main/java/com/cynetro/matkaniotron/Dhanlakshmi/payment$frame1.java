package com.cynetro.matkaniotron.Dhanlakshmi;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

/**
 * Wraps a one-argument procedure that writes one entry of a dictionary. boundValue is an input to
 * the key that is read.
 */
public class payment$frame1 extends ModuleBody {
    public Object boundValue;
    public final ModuleMethod setDictionaryPairProc = new ModuleMethod(this, 5, payment.frameProcName, 4097);

    // A Package value marks a variable that is not bound in the current context
    public Object invokeSetDictionaryPair(final Object xsubkey) throws Throwable {
        // Stores into dictionary xsubkey, under the key returned for "admin_db", the value that
        // xsubkey holds under a key built from boundValue. If that key is absent, the string
        // "not found" is stored. The lookup is an argument, so it reads xsubkey before the write
        // happens.
        return runtime.callYailPrimitive(
            runtime.yail$Mndictionary$Mnset$Mnpair,
            LList.list3(
                xsubkey instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.dictionaryVarName), " is not bound in the current context"), "Unbound Variable") : xsubkey,
                runtime.callComponentMethod(payment.adminDbComponent, payment.adminDbMethodName, LList.list1("admin_db"), payment.adminDbArgTypes),
                runtime.callYailPrimitive(
                    runtime.yail$Mndictionary$Mnlookup,
                    LList.list3(xsubkey instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.dictionaryVarName), " is not bound in the current context"), "Unbound Variable") : xsubkey, runtime.callComponentMethod(payment.firebaseComponentName, payment.firebaseMethodName, LList.list1(runtime.callComponentMethod(payment.firebaseComponentName, payment.dataLookupMethod, LList.list1((this.boundValue instanceof Package) ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(payment.methodVarName), " is not bound in the current context"), "Unbound Variable") : this.boundValue), payment.dataLookupArgTypes)), payment.firebaseMethodArgTypes), "not found"),
                    payment.dictLookupArgTypes,
                    "dictionary lookup"
                )
            ),
            payment.dictSetPairArgTypes,
            "set value for key in dictionary to value"
        );
    }

    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        // Selector 5 is the only procedure this frame defines.
        if (moduleMethod.selector == 5) {
            return this.invokeSetDictionaryPair(o);
        }
        return super.apply1(moduleMethod, o);
    }

    @Override
    public int match1(final ModuleMethod moduleMethod, final Object value1, final CallContext context) {
        // Selector 5 takes exactly one argument. It is kept in context.value1, and pc 1 marks the
        // one-argument entry.
        if (moduleMethod.selector == 5) {
            context.value1 = value1;
            context.proc = moduleMethod;
            context.pc = 1;
            return 0;
        }
        return super.match1(moduleMethod, value1, context);
    }
}
