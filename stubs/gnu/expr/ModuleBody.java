// Stand-in for Kawa's ModuleBody: a compiled module whose procedures its ModuleMethods pick by selector.
package gnu.expr;

import gnu.mapping.CallContext;

public abstract class ModuleBody {
    // What match0 and match1 return for arguments that the procedure does not take
    public static final int NO_MATCH = -1;

    public Object apply0(ModuleMethod method) throws Throwable {
        throw new IllegalArgumentException(method.name + " takes arguments");
    }

    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        throw new IllegalArgumentException(method.name + " does not take one argument");
    }

    public Object applyN(ModuleMethod method, Object[] args) throws Throwable {
        throw new IllegalArgumentException(method.name + " does not take " + args.length + " arguments");
    }

    public int match0(ModuleMethod method, CallContext context) {
        return NO_MATCH;
    }

    public int match1(ModuleMethod method, Object arg1, CallContext context) {
        return NO_MATCH;
    }
}
