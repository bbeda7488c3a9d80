package app.binding;

import android.view.View;

/**
 * Abstract binding holding two plain views and an untyped data variable.
 */
public abstract class DoubleViewBinding extends androidx.databinding.t_2 {

	public final View leftView;
	public final View rightView;
	public Object mData;


	public DoubleViewBinding(View view
		, View bg
		, View layerChatRoom
	) {
		super(view, 0, null);
		this.leftView = bg;
		this.rightView = layerChatRoom;
	}

}
