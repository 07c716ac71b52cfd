/*
 * Builds one Registry from the given environment and seven TaggedAction instances tagged 9 through
 * 15. The holder keeps them together in final fields.
 */
package unnamed;

public final class ComponentHolder {

   public final Registry registry;
   public final TaggedAction action9;
   public final TaggedAction action10;
   public final TaggedAction action11;
   public final TaggedAction action12;
   public final TaggedAction action13;
   public final TaggedAction action14;
   public final TaggedAction action15;


   /**
    * Each action gets its own byte tag, so a tag in this range matches exactly one field.
    */
   public ComponentHolder(Environment environment) {
      Registry registry = new Registry(environment);
      this.registry = registry;
      TaggedAction nine = new TaggedAction((byte)9);
      this.action9 = nine;
      TaggedAction ten = new TaggedAction((byte)10);
      this.action10 = ten;
      TaggedAction eleven = new TaggedAction((byte)11);
      this.action11 = eleven;
      TaggedAction twelve = new TaggedAction((byte)12);
      this.action12 = twelve;
      TaggedAction thirteen = new TaggedAction((byte)13);
      this.action13 = thirteen;
      TaggedAction fourteen = new TaggedAction((byte)14);
      this.action14 = fourteen;
      TaggedAction fifteen = new TaggedAction((byte)15);
      this.action15 = fifteen;
   }
}
