/*
 * A fixed class descriptor that always reports itself as a concrete, non-sealed, non-interface
 * class of kind INSTANCE, with no flags and no name. Only the owner and the type-argument list
 * vary from one object to another.
 */
package unnamed;

public final class ClassDescriptorImpl extends DescriptorBase {
   public final DeclarationOwner owner;
   public final ArgumentListImpl typeArguments;

   public ClassDescriptorImpl(ClassOwner owner, ClassSerializer classSerializer) {
      super();
      this.owner = owner;
      // The type arguments are built once, from the serializer, when the object is created, and
      // getTypeArguments returns that same list every time.
      this.typeArguments = TypeArgumentLists.of(classSerializer);
   }

   @Override
   public final boolean isAbstract() {
      return false;
   }

   @Override
   public final boolean isSealed() {
      return false;
   }

   @Override
   public final DeclarationOwner getOwner() {
      return this.owner;
   }

   @Override
   public final boolean isInterface() {
      return false;
   }

   @Override
   public final String getName() {
      // No name is provided, so every caller receives null.
      return null;
   }

   @Override
   public final int getFlags() {
      return 0;
   }

   @Override
   public final DescriptorKind getKind() {
      return DescriptorKind.INSTANCE;
   }

   @Override
   public final TypeArgumentList getTypeArguments() {
      return this.typeArguments;
   }
}
