/*
 * Binds the _ktx_titlebar layout: four ImageViews and three TextViews looked up under a root that
 * is typed as a plain View. Its inflate places the views straight into the given parent and then
 * runs bind on that parent, so the parent becomes the binding's root. bind checks the seven ids in
 * order and throws NullPointerException naming the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalterel.shop.R;

public final class TitlebarBinding implements ViewBinding {

    @NonNull
    public final View root;

    @NonNull
    public final ImageView imageOne;

    @NonNull
    public final ImageView imageTwo;

    @NonNull
    public final ImageView imageThree;

    @NonNull
    public final ImageView imageFour;

    @NonNull
    public final TextView textOne;

    @NonNull
    public final TextView textTwo;

    @NonNull
    public final TextView textThree;

    public TitlebarBinding(@NonNull View root, @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
            @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull TextView textOne,
            @NonNull TextView textTwo, @NonNull TextView textThree) {
        this.root = root;
        this.imageOne = imageOne;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    // The layout is inflated straight into the parent, which then serves as root.
    @NonNull
    public static TitlebarBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so null is checked explicitly and the message names
        // the argument.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new views to parent; its return value is ignored
        // because bind searches parent itself.
        inflater.inflate(R.layout._ktx_titlebar, parent);
        return bind(parent);
    }

    @NonNull
    public static TitlebarBinding bind(@NonNull View rootView) {
        // id holds the view id looked up last, so a missing view can be named.
        int id;
        missingId: {
            // Lookups run on parent, so they search all of its children, including any it held
            // before this inflation.
            id = R.id.image_1;
            ImageView imageOne = rootView.findViewById(id);
            if (imageOne == null) {
                break missingId;
            }

            id = R.id.image_2;
            ImageView imageTwo = rootView.findViewById(id);
            if (imageTwo == null) {
                break missingId;
            }

            id = R.id.image_3;
            ImageView imageThree = rootView.findViewById(id);
            if (imageThree == null) {
                break missingId;
            }

            id = R.id.image_4;
            ImageView imageFour = rootView.findViewById(id);
            if (imageFour == null) {
                break missingId;
            }

            id = R.id.text_1;
            TextView textOne = rootView.findViewById(id);
            if (textOne == null) {
                break missingId;
            }

            id = R.id.text_2;
            TextView textTwo = rootView.findViewById(id);
            if (textTwo == null) {
                break missingId;
            }

            id = R.id.text_3;
            TextView textThree = rootView.findViewById(id);
            if (textThree == null) {
                break missingId;
            }

            // Unlike the holders whose root is a layout class, no cast is done here, so bind
            // accepts any View that contains all seven ids.
            return new TitlebarBinding(rootView, imageOne, imageTwo, imageThree, imageFour,
                    textOne, textTwo, textThree);
        }
        // id still holds the id whose lookup came back null, so the message names that view, for
        // example one of the form package:id/text_2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
