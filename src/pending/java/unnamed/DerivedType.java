/*
 * Package-private subclass of BaseType whose only constructor calls BaseType's no-argument
 * constructor.
 */
package unnamed;

class DerivedType extends BaseType {

    DerivedType() {
        super();
    }
}
