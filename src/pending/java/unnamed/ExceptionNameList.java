/*
 * Wraps Byte Buddy type descriptions in two list families: name lists of erased types that report
 * JVM internal names, and generic type lists backed by reflected methods, constructors, interfaces
 * and type variables, by plain reflective types, by existing descriptions, or by transformed
 * generic types. Reflection-backed elements resolve their generic form lazily and cache it.
 * Derived lists (raw types, erasures, transformed copies) are built by iterating once into
 * DescribedList or ExplicitNameList.
 */
package unnamed;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.lang.reflect.Constructor;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.bytebuddy.description.type.TypeDescription;
import net.bytebuddy.description.type.TypeDescription.Generic;

public interface ExceptionNameList extends FilterList<TypeDescription, ExceptionNameList> {

	/**
	 * List of generic type descriptions that converts to raw, erased, token and transformed forms
	 * and reports a total operand stack size.
	 */
	interface ExceptionList extends FilterList<Generic, ExceptionList> {

		/**
		 * Views the declared exception types of a reflected method; size and erasure call
		 * getExceptionTypes again each time, as the constructor stores only the method.
		 */
		class MethodExceptionList extends ExceptionListBase {
			private final Method method;
			public MethodExceptionList(Method method) {
				this.method = method;
			}

			@Override
			public int size() {
				return method.getExceptionTypes().length;
			}

			@Override
			public Generic get(int index) {
				// Each call builds a fresh lazy element and hands it the whole exception class
				// array, so the element can erase without another reflection call.
				return new MethodExceptionType(method, index, method.getExceptionTypes());
			}

			@Override
			public ExceptionNameList asErasures() {
				// Overrides the base erasure to build names straight from the classes, skipping
				// generic resolution of each element.
				return new ClassNameList(method.getExceptionTypes());
			}

			/**
			 * Lazy generic view of one method exception type; the erasure comes from the raw class
			 * array, and the full generic form is computed on the first resolve.
			 */
			private static class MethodExceptionType extends Generic.LazyType.LazyNavigation.AnnotatedElement {
				private final Method method;
				private final int index;
				private final Class<?>[] types;
				private transient Generic cached;

				public MethodExceptionType(Method method, int index, Class<?>[] types) {
					this.method = method;
					this.index = index;
					this.types = types;
				}

				@Override
				public TypeDescription asErasure() {
					return TypeDescription.ForLoadedType.of(types[index]);
				}

				@Override
				protected Generic resolve() {
					Generic result, calculated;
					// A cached value skips the reflection lookup; result stays null so the cached
					// type is returned below.
					if (cached != null) {
						result = null;
					} else {
						Type[] type = method.getGenericExceptionTypes();
						// Generic and raw arrays are matched by position only when their lengths
						// agree; otherwise the element falls back to its raw type rather than
						// index a mismatched array.
						if (types.length == type.length) {
							result = TypeDef.Kind.describe(type[index], annotationSource());
						} else {
							result = asRawType();
						}
					}
					if (result == null) {
						calculated = cached;
					} else {
						cached = calculated = result;
					}
					return calculated;
				}

				@Override
				protected Generic.AnnotationSource annotationSource() {
					// Annotations are read from the method's exception type at the same index, so
					// they stay with the right element.
					return new Generic.AnnotationSource.Delegating.ForExceptionType(method, index);
				}
			}
		}

		/**
		 * Constructor counterpart of MethodExceptionList, reading exception types from a reflected
		 * constructor with the same lazy resolution and raw-type fallback.
		 */
		class ConstructorExceptionList extends ExceptionListBase {
			private final Constructor<?> constructor;
			public ConstructorExceptionList(Constructor<?> constructor) {
				this.constructor = constructor;
			}

			@Override
			public int size() {
				return constructor.getExceptionTypes().length;
			}

			@Override
			public Generic get(int index) {
				return new ConstructorExceptionType(constructor, index, constructor.getExceptionTypes());
			}

			@Override
			public ExceptionNameList asErasures() {
				return new ClassNameList(constructor.getExceptionTypes());
			}

			private static class ConstructorExceptionType extends Generic.LazyType.LazyNavigation.AnnotatedElement {
				private final Constructor<?> method;
				private final int index;
				private final Class<?>[] types;
				private transient Generic cached;

				private ConstructorExceptionType(Constructor<?> method, int index, Class<?>[] types) {
					this.method = method;
					this.index = index;
					this.types = types;
				}

				@Override
				public TypeDescription asErasure() {
					return TypeDescription.ForLoadedType.of(types[index]);
				}

				@Override
				protected Generic resolve() {
					Generic result, calculated;
					if (cached != null) {
						result = null;
					} else {
						Type[] type = method.getGenericExceptionTypes();
						if (types.length == type.length) {
							result = TypeDef.Kind.describe(type[index], annotationSource());
						} else {
							result = asRawType();
						}
					}
					if (result == null) {
						calculated = cached;
					} else {
						cached = calculated = result;
					}
					return calculated;
				}

				@Override
				protected Generic.AnnotationSource annotationSource() {
					return new Generic.AnnotationSource.Delegating.ForExceptionType(method, index);
				}
			}
		}

		/**
		 * Describes reflective Type objects on demand without annotation sources; erasure and the
		 * other conversions come from the shared base by resolving every element.
		 */
		class ClassList extends ExceptionListBase {

			private final List<? extends Type> types;

			public ClassList(Type... type) {
				// Arrays.asList is backed by the given array, so later changes to that array show
				// through this list.
				this(Arrays.asList(type));
			}

			public ClassList(List<? extends Type> types) {
				this.types = types;
			}

			@Override
			public int size() {
				return types.size();
			}

			@Override
			public Generic get(int index) {
				return TypeDef.Kind.describe(types.get(index));
			}

			/**
			 * Lists the type parameters of a generic declaration, describing each with annotations
			 * read from that variable.
			 */
			public static class TypeVariableList extends ExceptionListBase {

				private final List<TypeVariable<?>> variables;

				protected TypeVariableList(TypeVariable<?>... variable) {
					this(Arrays.asList(variable));
				}

				protected TypeVariableList(List<TypeVariable<?>> variables) {
					this.variables = variables;
				}

				public static ExceptionList of(GenericDeclaration genericDeclaration) {
					return new TypeVariableList(genericDeclaration.getTypeParameters());
				}

				@Override
				public int size() {
					return variables.size();
				}

				@Override
				public Generic get(int index) {
					TypeVariable<?> variable = this.variables.get(index);
					return TypeDef.Kind.describe(variable, new Generic.AnnotationSource.Delegating.ForTypeVariable(variable));
				}
			}
		}

		/**
		 * Holds already described types and converts each to its generic form on every get; the
		 * shared operations store their collected results in it.
		 */
		class DescribedList extends ExceptionListBase {

			private final List<? extends TypeDef> descriptors;

			public DescribedList(TypeDef... descriptor) {
				this(Arrays.asList(descriptor));
			}

			public DescribedList(List<? extends TypeDef> descriptors) {
				this.descriptors = descriptors;
			}

			@Override
			public int size() {
				return descriptors.size();
			}

			@Override
			public Generic get(int index) {
				return this.descriptors.get(index).asGenericType();
			}
		}

		/**
		 * Views the interfaces a class directly implements, in getInterfaces order, with the same
		 * lazy per-element resolution and length check against getGenericInterfaces.
		 */
		class InterfaceList extends ExceptionListBase {
			private final Class<?> type;
			public InterfaceList(Class<?> type) {
				this.type = type;
			}

			@Override
			public int size() {
				return type.getInterfaces().length;
			}

			@Override
			public Generic get(int index) {
				return new InterfaceType(type, index, type.getInterfaces());
			}

			@Override
			public ExceptionNameList asErasures() {
				return new ClassNameList(type.getInterfaces());
			}

			private static class InterfaceType extends Generic.LazyType.InterfaceNavigation.AnnotatedInterface {
				private final Class<?> type;
				private final int index;
				private final Class<?>[] interfaces;
				private transient Generic cached;

				private InterfaceType(Class<?> type, int index, Class<?>[] interfaces) {
					this.type = type;
					this.index = index;
					this.interfaces = interfaces;
				}

				@Override
				public TypeDescription asErasure() {
					return TypeDescription.ForLoadedType.of(interfaces[index]);
				}

				@Override
				protected Generic resolve() {
					Generic result, calculated;
					if (cached != null) {
						result = null;
					} else {
						Type[] type = this.type.getGenericInterfaces();
						if (interfaces.length == type.length) {
							result = TypeDef.Kind.describe(type[index], annotationSource());
						} else {
							result = asRawType();
						}
					}
					if (result == null) {
						calculated = cached;
					} else {
						cached = calculated = result;
					}
					return calculated;
				}

				@Override
				protected Generic.AnnotationSource annotationSource() {
					return new Generic.AnnotationSource.Delegating.ForInterfaceType(type, index);
				}
			}
		}

		/**
		 * Shared operations for non-empty lists: each walks every element, forcing any lazy
		 * resolution, and collects the results into a new list rather than changing this one.
		 */
		abstract class ExceptionListBase extends FilterList.ListBase<Generic, ExceptionList> implements ExceptionList {

			@Override
			public ExceptionList asRawTypes() {
				// Raw types are collected in iteration order into a DescribedList, leaving this
				// list as it was.
				List<Generic> sequential = new ArrayList<>(size());
				for (Generic element : this) {
					sequential.add(element.asRawType());
				}
				return new DescribedList(sequential);
			}

			@Override
			public ExceptionNameList asErasures() {
				List<TypeDescription> names = new ArrayList<>(size());
				for (Generic typeVariable : this) {
					names.add(typeVariable.asErasure());
				}
				return new ExplicitNameList(names);
			}

			@Override
			public CodeElement.Token.Tokens<VariableToken> asTokenList(Matcher2<? super TypeDescription> requested) {
				List<VariableToken> variables = new ArrayList<>(size());
				for (Generic element : this) {
					variables.add(VariableToken.of(element, requested));
				}
				return new CodeElement.Token.Tokens<>(variables);
			}

			@Override
			public ExceptionList accept(Generic.Transformer<? extends Generic> visitor) {
				// The visitor runs once per element here, and the transformed types are kept in a
				// DescribedList.
				List<Generic> transformed = new ArrayList<>(size());
				for (Generic typeDescription : this) {
					transformed.add(typeDescription.accept(visitor));
				}
				return new DescribedList(transformed);
			}

			@Override
			protected ExceptionList wrap(List<Generic> sequential) {
				return new DescribedList(sequential);
			}

			@Override
			public int getStackSize() {
				// Sums the slot size of each element: a long and an int give 2 + 1 = 3, and an
				// empty list gives 0.
				int stackSize = 0;
				for (Generic variable : this) {
					stackSize += variable.getStackSize().getSize();
				}
				return stackSize;
			}
		}

		ExceptionList asRawTypes();
		ExceptionNameList asErasures();
		CodeElement.Token.Tokens<VariableToken> asTokenList(Matcher2<? super TypeDescription> requested);
		ExceptionList accept(Generic.Transformer<? extends Generic> visitor);
		int getStackSize();

		/**
		 * Empty list whose operations return empty results without iterating; asRawTypes returns
		 * this same instance, while accept returns a new empty list.
		 */
		class EmptyExceptionList extends FilterList.EmptyList<Generic, ExceptionList> implements ExceptionList {
			@Override
			public ExceptionList asRawTypes() {
				return this;
			}

			@Override
			public ExceptionNameList asErasures() {
				return new EmptyNameList();
			}

			@Override
			public CodeElement.Token.Tokens<VariableToken> asTokenList(Matcher2<? super TypeDescription> requested) {
				return new CodeElement.Token.Tokens<>(new VariableToken[0]);
			}

			@Override
			public ExceptionList accept(Generic.Transformer<? extends Generic> visitor) {
				return new EmptyExceptionList();
			}

			@Override
			public int getStackSize() {
				return 0;
			}
		}

		/**
		 * Holds generic types and applies the transformer on every get, so each access reruns the
		 * transformation instead of caching it.
		 */
		class GenericList extends ExceptionListBase {
			private final List<? extends Generic> types;
			private final Generic.Transformer<? extends Generic> transform;
			public GenericList(List<? extends Generic> types, Generic.Transformer<? extends Generic> transform) {
				this.types = types;
				this.transform = transform;
			}

			/**
			 * Pairs the given types with a transformer built from the method by
			 * Attaching.forMethod.
			 */
			public static ExceptionList attachMethodTypes(MethodInfo getter, List<? extends Generic> types) {
				return new GenericList(types, Generic.Transformer.Substitution.Attaching.forMethod(getter));
			}

			/**
			 * The method serves both as the variable source of each element and as the basis of
			 * the transformer; attachTypeVariables does the same with a type and
			 * Attaching.forType.
			 */
			public static ExceptionList attachMethodVariables(MethodInfo getter, List<? extends VariableToken> types) {
				return new GenericTypeList(getter, types, Generic.Transformer.Substitution.Attaching.forMethod(getter));
			}

			public static ExceptionList attachTypeVariables(TypeDescription actualType, List<? extends VariableToken> types) {
				return new GenericTypeList(actualType, types, Generic.Transformer.Substitution.Attaching.forType(actualType));
			}

			@Override
			public int size() {
				return types.size();
			}

			@Override
			public Generic get(int index) {
				return types.get(index).accept(transform);
			}

			/**
			 * Turns variable tokens into type variables; each get creates a new element tied to
			 * the shared resolver and transformer.
			 */
			public static class GenericTypeList extends ExceptionListBase {
				private final Resolver resolver;
				private final List<? extends VariableToken> types;
				private final Generic.Transformer<? extends Generic> transform;

				public GenericTypeList(Resolver resolver, List<? extends VariableToken> types, Generic.Transformer<? extends Generic> transform) {
					this.resolver = resolver;
					this.types = types;
					this.transform = transform;
				}

				@Override
				public int size() {
					return types.size();
				}

				@Override
				public Generic get(int index) {
					return new GenericTypeItem(resolver, types.get(index), transform);
				}

				/**
				 * Type variable whose symbol and annotations come straight from its token, while
				 * its bounds are run through the transformer on every call and its variable source
				 * is the resolver.
				 */
				protected static class GenericTypeItem extends Generic.TypeVariableBase {
					private final Resolver resolver;
					private final VariableToken type;
					private final Generic.Transformer<? extends Generic> transform;

					protected GenericTypeItem(Resolver resolver, VariableToken type, Generic.Transformer<? extends Generic> transform) {
						this.resolver = resolver;
						this.type = type;
						this.transform = transform;
					}

					@Override
					public ExceptionList getUpperBounds() {
						return type.getBounds().accept(transform);
					}

					@Override
					public Annotations getDeclaredAnnotations() {
						return this.type.getAnnotations();
					}

					@Override
					public String getSymbol() {
						return type.getSymbol();
					}

					@Override
					public Resolver getVariableSource() {
						return resolver;
					}
				}
			}

			/**
			 * Each get wraps the stored type and the transformer in a new LazyType.WithVisitor.
			 */
			public static class GenericBoundList extends ExceptionListBase {
				private final List<? extends Generic> types;
				private final Generic.Transformer<? extends Generic> transform;
				public GenericBoundList(List<? extends Generic> types, Generic.Transformer<? extends Generic> transform) {
					this.types = types;
					this.transform = transform;
				}

				@Override
				public int size() {
					return types.size();
				}

				@Override
				public Generic get(int index) {
					return new Generic.LazyType.WithVisitor(types.get(index), transform);
				}
			}
		}
	}

	/**
	 * EMPTY_NAMES is null, so an empty name list hands back null rather than a zero-length array.
	 */
	@SuppressFBWarnings(value = {"MS_MUTABLE_ARRAY", "MS_OOI_PKGPROTECT"}, justification = "Null reference cannot be mutated.")
	String[] EMPTY_NAMES = null;
	/**
	 * Returns the internal names of the listed types in list order, or EMPTY_NAMES when there are
	 * none.
	 */
	String[] getExceptionNames();

	/**
	 * Name list over loaded classes: get wraps each class as TypeDescription.ForLoadedType, while
	 * names are read from the classes directly.
	 */
	class ClassNameList extends NameListBase {
		private final List<? extends Class<?>> classes;
		public ClassNameList(Class<?>... classes) {
			this(Arrays.asList(classes));
		}

		public ClassNameList(List<? extends Class<?>> classes) {
			this.classes = classes;
		}

		@Override
		public int size() {
			return classes.size();
		}

		@Override
		public TypeDescription get(int index) {
			return TypeDescription.ForLoadedType.of(classes.get(index));
		}

		@Override
		public String[] getExceptionNames() {
			String[] name = new String[classes.size()];
			int index = 0;
			for (Class<?> aClass : classes) {
				// TypeNames.internalNameOf is applied to each class in list order; the array was
				// sized from the list, so the index stays within it.
				name[index++] = TypeNames.internalNameOf(aClass);
			}
			return name.length == 0 ? EMPTY_NAMES : name;
		}
	}

	/**
	 * Name list over type descriptions supplied by the caller, which get returns unchanged.
	 */
	class ExplicitNameList extends NameListBase {
		private final List<? extends TypeDescription> types;
		public ExplicitNameList(TypeDescription... type) {
			this(Arrays.asList(type));
		}

		public ExplicitNameList(List<? extends TypeDescription> types) {
			this.types = types;
		}

		@Override
		public int size() {
			return types.size();
		}

		@Override
		public TypeDescription get(int index) {
			return types.get(index);
		}
	}

	/**
	 * Shared base for name lists: wrap builds an ExplicitNameList, and names are collected by
	 * asking each element for its internal name.
	 */
	abstract class NameListBase extends FilterList.ListBase<TypeDescription, ExceptionNameList> implements ExceptionNameList {
		@Override
		protected ExceptionNameList wrap(List<TypeDescription> sequential) {
			return new ExplicitNameList(sequential);
		}

		@Override
		public String[] getExceptionNames() {
			String[] name = new String[size()];
			int index = 0;
			for (TypeDescription typeVariableToken : this) {
				name[index++] = typeVariableToken.getInternalName();
			}
			return name.length == 0 ? EMPTY_NAMES : name;
		}
	}

	/**
	 * Empty name list that reports EMPTY_NAMES without building an array.
	 */
	class EmptyNameList extends FilterList.EmptyList<TypeDescription, ExceptionNameList> implements ExceptionNameList {
		@Override
		@SuppressFBWarnings(value = "EI_EXPOSE_REP", justification = "Value is null")
		public String[] getExceptionNames() {
			return EMPTY_NAMES;
		}
	}

	/**
	 * NONE is null rather than an empty list instance.
	 */
	ExceptionNameList NONE = null;
}
