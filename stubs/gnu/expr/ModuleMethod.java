// Stand-in for Kawa's ModuleMethod: a procedure of a module; applying it runs the module's match,
// then its apply for the selector with what the match left in the CallContext.
package gnu.expr;

import gnu.mapping.CallContext;

public class ModuleMethod {
    public final ModuleBody module;
    public final int selector;
    public final Object name;

    // numArgs is Kawa's count of arguments (most << 12 | least), which the module's match checks
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public Object apply0() throws Throwable {
        CallContext context = new CallContext();
        return run(module.match0(this, context), context);
    }

    public Object apply1(Object arg1) throws Throwable {
        CallContext context = new CallContext();
        return run(module.match1(this, arg1, context), context);
    }

    public Object applyN(Object[] args) throws Throwable {
        if (args.length == 0) return apply0();
        if (args.length == 1) return apply1(args[0]);
        return module.applyN(this, args);
    }

    private Object run(int match, CallContext context) throws Throwable {
        if (match != 0) {
            throw new IllegalArgumentException("wrong number of arguments to " + name);
        }
        return context.pc == 0 ? context.proc.module.apply0(context.proc)
                : context.proc.module.apply1(context.proc, context.value1);
    }
}
