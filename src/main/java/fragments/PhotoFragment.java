package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * One page of the photo viewer: the photo at its URL, fitted to the screen. The URL is kept in the
 * arguments, so a page the pager rebuilds shows the same photo.
 */
public class PhotoFragment extends Fragment {

    private static final String ARG_URL = "p_url";

    public void setUrl(String url) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        setArguments(args);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ImageView photo = new ImageView(inflater.getContext());
        photo.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        photo.setScaleType(ImageView.ScaleType.FIT_CENTER);
        String url = getArguments() != null ? getArguments().getString(ARG_URL) : null;
        photo.setContentDescription(url);
        Glide.with(this).load(url).fitCenter().into(photo);
        return photo;
    }
}
