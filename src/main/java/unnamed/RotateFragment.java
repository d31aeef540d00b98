package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;
import toolsinc.phototovideomaker.myphoto.moviemaker.service.ImageCreatorService;

/**
 * Rotation and crop-mode controls. Crop mode 0 (square) and 1 (original) each reload the images
 * and restart ImageCreatorService.
 */
public class RotateFragment extends Fragment implements View.OnClickListener {
    private ImageView rotateLeftIcon, rotateRightIcon, squareIcon, originIcon;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_rotate, viewGroup, false);
        app = MyApplication.getInstance();
        setupViews(view);
        return view;
    }

    private void setupViews(View view) {
        rotateLeftIcon = view.findViewById(R.id.ivRotateLeft);
        rotateLeftIcon.setOnClickListener(this);
        rotateRightIcon = view.findViewById(R.id.ivRotateRight);
        rotateRightIcon.setOnClickListener(this);
        squareIcon = view.findViewById(R.id.ivCSquare);
        squareIcon.setOnClickListener(this);
        originIcon = view.findViewById(R.id.ivCOrigin);
        originIcon.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRotateLeft:
                // When the stored rotation is 0 or less, rotateBy gets 270 instead of -90: the
                // same quarter turn left, keeping the rotation above 0.
                if (app.getRotation() <= 0) {
                    app.rotateBy(270);
                } else {
                    app.rotateBy(-90);
                }
                ((AnimationActivity1) getActivity()).applyRotation();
                break;
            case R.id.ivRotateRight:
                if (app.getRotation() >= 360) {
                    app.rotateBy(90);
                } else {
                    app.rotateBy(90);
                }
                ((AnimationActivity1) getActivity()).applyRotation();
                break;
            // Square mode also deletes the image directory's contents on a background thread,
            // and waits for it before the slides are rebuilt. Origin mode skips that step.
            case R.id.ivCSquare:
                app.setCropMode(0);
                runInBackground(MyApplication.imageDirectory.toString());
                // Clear the global image list before setting any image
                MyApplication.imageList.clear();
                app.loadImages(getActivity(), MyApplication.imageDirectory.toString());
                ((AnimationActivity1) getActivity()).reloadImages();
                // The currently selected theme is passed under the key "selected_theme".
                Intent intent = new Intent(getActivity(), ImageCreatorService.class);
                intent.putExtra("selected_theme", app.getSelectedTheme(getActivity()));
                getActivity().startService(intent);
                ((AnimationActivity1) getActivity()).previewImage.setRotation(0);

                break;
            case R.id.ivCOrigin:
                app.setCropMode(1);
                MyApplication.imageList.clear();
                app.loadImages(getActivity(), MyApplication.imageDirectory.toString());
                ((AnimationActivity1) getActivity()).reloadImages();
                Intent intentOrigin = new Intent(getActivity(), ImageCreatorService.class);
                intentOrigin.putExtra("selected_theme", app.getSelectedTheme(getActivity()));
                getActivity().startService(intentOrigin);
                ((AnimationActivity1) getActivity()).previewImage.setRotation(0);

                break;
            default:
                break;
        }
    }

    /**
     * Deletes the path on a new thread. The caller waits for it, so the code after the call never
     * meets a half-deleted directory or loses files that it writes there.
     */
    private void runInBackground(final String path) {
        Thread thread = new Thread() {
            public void run() {
                FileHelper.delete(path);
            }
        };
        thread.start();
        try {
            thread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
