/*
 * Wraps a one-argument procedure that updates a dictionary passed in as its argument. The new
 * value is found by passing the frame's key through two nested component calls and looking the
 * result up in that same dictionary, with "not found" as the fallback. The value is stored under
 * the result of a component call on "admin_db". match1 stores the argument and apply1 runs the
 * method, both only for selector 1, so key must be set before any call.
 */
package com.cynetro.matkaniotron.Dhanlakshmi;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
  /**
   * Read on every call; a Package value is treated as unbound and signals a runtime error.
   */
  public Object key;
  /**
   * Selector 1 links this procedure to the branches in apply1 and match1, so all three must agree.
   */
  public final ModuleMethod setDictionaryPairProc = new ModuleMethod(this, 1, Screen1.frameProcName, 4097);
  
  public Object invokeSetDictionaryPair(Object xsubkey) throws Throwable {
    // a Package value marks a variable that is not bound
    boolean isUnbound = xsubkey instanceof Package;
    // An unbound argument signals an error; otherwise the argument is the dictionary that gets
    // updated.
    Object dictionary = isUnbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.dictionaryVarName), " is not bound in the current context"),
            "Unbound Variable") : xsubkey;
    // The result of this call becomes the key that the new value is stored under.
    Object adminDbKey = runtime.callComponentMethod(Screen1.adminDbComponent, Screen1.adminDbMethodName, LList.list1("admin_db"), Screen1.adminDbArgTypes);
    // Checks the same argument again, this time as the dictionary searched for the value.
    Object lookupDictionary = isUnbound
        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
            runtime.getDisplayRepresentation(Screen1.dictionaryVarName), " is not bound in the current context"),
            "Unbound Variable") : xsubkey;
    // key is read at each call, so it must be assigned before the procedure is applied.
    return runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnset$Mnpair, 
        LList.list3(dictionary, adminDbKey, 
            runtime.callYailPrimitive(runtime.yail$Mndictionary$Mnlookup, 
                LList.list3(lookupDictionary, 
                    runtime.callComponentMethod(Screen1.firebaseComponentName, Screen1.firebaseMethodName, 
                        LList.list1(runtime.callComponentMethod(Screen1.firebaseComponentName, Screen1.dataLookupMethod, 
                            LList.list1(this.key instanceof Package
                                ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
                                    runtime.getDisplayRepresentation(Screen1.keyVarName), " is not bound in the current context"),
                                    "Unbound Variable") : this.key), Screen1.dataLookupArgTypes)), Screen1.firebaseMethodArgTypes), "not found"), Screen1.dictLookupArgTypes, "dictionary lookup")), 
        Screen1.dictSetPairArgTypes, "set value for key in dictionary to value");
  }
  
  @Override
  public Object apply1(ModuleMethod moduleMethod, Object obj) throws Throwable {
    // Only selector 1, the one given to setDictionaryPairProc, is handled here. Others go to the
    // superclass.
    if (moduleMethod.selector == 1)
      return invokeSetDictionaryPair(obj); 
    return super.apply1(moduleMethod, obj);
  }
  
  @Override
  public int match1(ModuleMethod moduleMethod, Object obj, CallContext callContext) {
    // Records the argument and procedure in the context and returns 0 to report a match, so the
    // later apply reaches apply1.
    if (moduleMethod.selector == 1) {
      callContext.value1 = obj;
      callContext.proc = moduleMethod;
      callContext.pc = 1;
      return 0;
    } 
    return super.match1(moduleMethod, obj, callContext);
  }
}
