/*
 * Base view holder that passes updates through unchanged in dataFromUpdate and ignores them in
 * applyData; subclasses override the parts they need.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public abstract class SimpleViewHolder
	extends BaseView
{
	public SimpleViewHolder(Context context, View view, Validator validator)
	{
		super(context, view, validator);
	}
	
	@Override
	public void applyData(Object data) {}
	
	@Override
	public Object dataFromUpdate(Object update)
	{
		return update;
	}
}
