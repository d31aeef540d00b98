/*
 * Shows the current song title and launches the audio picker when tapped. The title comes from the
 * music data held by the app object, and "Tap to music" is the fallback. When the picker returns
 * RESULT_OK, a static flag marks the music as changed. The activity's musicPosition is reset to 0,
 * the new title is read from the app object again, and applyMusic tells the activity to use it.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.SelectAudio;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

public class MusicFragment extends Fragment implements View.OnClickListener {
    private LinearLayout addMusicButton;
    private TextView songName;
    private AnimationActivity1 activity;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_music, viewGroup, false);
        setupViews(view);
        activity = (AnimationActivity1) getActivity();
        return view;
    }

    private void setupViews(View view) {
        app = MyApplication.getInstance();
        addMusicButton = view.findViewById(R.id.llAddMusic);
        songName = view.findViewById(R.id.txtSongName);
        addMusicButton.setOnClickListener(this);
        // Placeholder text, replaced below only when music data with a non-null title exists.
        songName.setText("Tap to music");
        if (app.getMusicData() != null && app.getMusicData().title != null) {
            songName.setText(app.getMusicData().title);
        }
        Log.e("print", "bindView: " + (app.getMusicData() != null ? app.getMusicData().title : null));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llAddMusic:
                ((AnimationActivity1) getActivity()).bottomLayout.setVisibility(View.GONE);
                openMusicPicker();
                break;
        }
    }

    private void openMusicPicker() {
        Intent songPicker = new Intent(getActivity(), SelectAudio.class);
        // Started from the fragment, so the result comes back to this fragment's onActivityResult
        // with the same request code 101.
        startActivityForResult(songPicker, 101);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 101:
                // Any other result code, such as a cancel, leaves the title, flag and position
                // unchanged.
                if (resultCode == getActivity().RESULT_OK) {
                    MyApplication.musicChanged = true;
                    ((AnimationActivity1) getActivity()).musicPosition = 0;
                    songName.setText(app.getMusicData().title);
                    ((AnimationActivity1) getActivity()).applyMusic();


                }
                break;
        }
    }


}
