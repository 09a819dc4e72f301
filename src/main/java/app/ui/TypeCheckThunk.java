/*
 * Holds a type-checker state, a type-system context and two type nodes. invoke passes all four, in
 * that order, to kotlin.reflect.jvm.internal.impl.types.b.b, so the call can run later through
 * NoArgFunction.
 */
package app.ui;

import kotlin.reflect.jvm.internal.impl.types.TypeCheckerState;

public class TypeCheckThunk implements NoArgFunction
{

	public final TypeCheckerState state;
	public final TypeSystemContext2 context;
	public final TypeNode left;
	public final TypeNode right;

	public TypeCheckThunk(final TypeCheckerState state, final TypeSystemContext2 context, final TypeNode left, final TypeNode right)
	{
		this.state = state;
		this.context = context;
		this.left = left;
		this.right = right;

	}

	@Override
	public Object invoke()
	{
		return kotlin.reflect.jvm.internal.impl.types.b.b(this.state, this.context, this.left, this.right);
	}

}
