// Stand-in for Kawa's CallContext: what a module's match leaves for the apply that follows.
package gnu.mapping;

import gnu.expr.ModuleMethod;

public class CallContext {
    public Object value1;
    public ModuleMethod proc;
    // The number of arguments matched
    public int pc;
}
