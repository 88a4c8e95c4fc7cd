/*
 * Extends Subroutine so each collect call, after the base work, merges its output into a new
 * Subroutine with a null handler and registers that.
 */
package unnamed;

final class ChildCollector extends Subroutine {

    ChildCollector(Label handler) {
        super(handler);
    }

    @Override
    void collect(int opcode, int argSize, InputFrame input, OutputFrame output) {
        super.collect(opcode, argSize, input, output);
        Subroutine sub = new Subroutine(null);
        merge(output, sub, 0);
        addSubroutine(sub);
    }
}
