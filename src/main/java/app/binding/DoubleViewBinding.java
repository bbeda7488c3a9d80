/*
 * Abstract data binding that exposes two child views of one root layout, plus a freely assignable
 * data object.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
public abstract class DoubleViewBinding extends ViewDataBinding {

	public final View leftView;
	public final View rightView;
	public Object mData;


	public DoubleViewBinding(View view
		, View bg
		, View layerChatRoom
	) {
		super(null, view, 0);
		this.leftView = bg;
		this.rightView = layerChatRoom;
	}

}
