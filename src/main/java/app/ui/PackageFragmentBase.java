/*
 * Abstract package fragment that keeps a StorageManager for subclasses, which supply the member
 * scope and collect the declarations. hasClassifier is true only when the default type is a
 * ClassLike whose class names contain the name; any other type gives false.
 */
package app.ui;

public abstract class PackageFragmentBase
	extends PackageFragmentDescriptorImpl
{
	public final StorageManager storageManager;
	
	public PackageFragmentBase(FqName fqName, StorageManager storageManager, ModuleDescriptor module)
	{
		super(module, fqName);
		this.storageManager = storageManager;
	}
	
	public abstract void collectDeclarations(MemberConsumer consumer);
	
	public abstract MemberScope getMemberScope();
	
	public boolean hasClassifier(Name name)
	{
		KotlinSimpleType type = getDefaultType();
		return ((type instanceof ClassLike)) && ((ClassLike)type).getClassNames().contains(name);
	}
}
