/*
 * Shows a one-row list of duration items and a discrete seek bar that set how long each slide
 * lasts in the hosting activity. A seek bar value below 6 is written straight into the activity's
 * duration field, copied into the app object, and then applyDuration is called. Reaching 6 instead
 * pauses the preview and opens a full-width dialog. In it, minus and plus buttons step a text
 * field, and OK accepts any value from 1 to 10. An accepted value goes through the same three
 * steps as a seek bar value.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

import toolsinc.phototovideomaker.myphoto.moviemaker.R;
import toolsinc.phototovideomaker.myphoto.moviemaker.activity.AnimationActivity1;
import toolsinc.phototovideomaker.myphoto.moviemaker.helper.MyApplication;

@SuppressLint("ValidFragment")
public class DurationFragment extends Fragment {
    /**
     * Last seek bar value the user chose, kept as a float so that it can be compared with 6 and
     * copied into the activity's duration.
     */
    float duration;
    /**
     * Working value of the dialog's minus and plus buttons, shared by both listeners; each click
     * overwrites it from the text field first.
     */
    float seconds;
    private DiscreteSeekBar durationSeekBar;
    private DurationAdapter durationAdapter;
    private RecyclerView recyclerView;
    private AnimationActivity1 activity;
    private ImageView removeIcon;
    private ImageView plusIcon;
    private EditText secondInput;
    private TextView okButton;
    private MyApplication app;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_duration, viewGroup, false);
        setupViews(view);
        // Assigned only after setupViews returns, so the listeners set up there cast getActivity()
        // themselves instead of reading this field.
        activity = (AnimationActivity1) getActivity();
        return view;
    }



    private void setupViews(View view) {
        app = MyApplication.getInstance();
        recyclerView = view.findViewById(R.id.rvDuration);
        // A grid with one span and horizontal orientation lays the items out as a single row that
        // scrolls sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 1, LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        durationAdapter = new DurationAdapter(getActivity());
        recyclerView.setAdapter(durationAdapter);
        durationSeekBar = view.findViewById(R.id.durSeekBar);
        // The int cast truncates a custom value, so an activity duration of 2.5 puts the bar at 2.
        durationSeekBar.setProgress((int) ((AnimationActivity1) getActivity()).duration);

        durationSeekBar.setOnProgressChangeListener(new DiscreteSeekBar.OnProgressChangeListener() {

            @Override
            public void onProgressChanged(DiscreteSeekBar seekBar, int value, boolean fromUser) {
                // A change made by setProgress, as the OK button makes, is no choice of the user's:
                // applying it would cut a custom 2.5 seconds to 2.
                if (!fromUser) {
                    return;
                }
                duration = value;
                // The maximum seek bar value opens a dialog for entering a custom duration
                if (duration == 6) {
                    ((AnimationActivity1) getActivity()).pausePreview();
                    // A new dialog is built every time the bar reaches 6, and the icon, input and
                    // OK fields are pointed at this dialog's views.
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.max_duration_dialog);
                    removeIcon = dialog.findViewById(R.id.icRemove);
                    removeIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The step starts from whatever text is in the field, so a typed value
                            // is the base. "6" becomes 5.0 and is shown as "5.0". The buttons do
                            // not clamp; the range is only checked on OK. Text that is no number
                            // is left as it is.
                            try {
                                seconds = Float.parseFloat(secondInput.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            seconds = seconds - 1;
                            secondInput.setText(String.valueOf(seconds));
                        }
                    });
                    plusIcon = dialog.findViewById(R.id.icPlus);
                    plusIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                seconds = Float.parseFloat(secondInput.getText().toString());
                            } catch (NumberFormatException e) {
                                return;
                            }
                            seconds = seconds + 1;
                            secondInput.setText(String.valueOf(seconds));
                        }
                    });
                    // Looked up before the dialog is shown, so any click the listeners above
                    // receive reads this dialog's field.
                    secondInput = dialog.findViewById(R.id.edSecond);
                    // The field starts at 6, the value that opened the dialog; one minus click
                    // turns it into 5.0.
                    secondInput.setText("6");
                    okButton = dialog.findViewById(R.id.txtOk);
                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            String inputValue = secondInput.getText().toString();
                            // Both bounds are inclusive: 1 and 10 are accepted, 0.5 and 10.5 are
                            // not, and neither is text that is no number. A rejected value keeps
                            // the dialog open.
                            float inputSeconds;
                            try {
                                inputSeconds = Float.parseFloat(inputValue);
                            } catch (NumberFormatException e) {
                                inputSeconds = Float.NaN;
                            }
                            // A parse failure leaves NaN, and both comparisons are false for NaN,
                            // so such text falls to the error branch.
                            if (inputSeconds <= 10 && inputSeconds >= 1) {

                                ((AnimationActivity1) getActivity()).duration = inputSeconds;
                                // The app object gets the same value just written to the activity,
                                // so both hold the custom duration when applyDuration runs.
                                app.setDuration(((AnimationActivity1) getActivity()).duration);
                                Log.i("print", "onClick: "+app.getDuration());
                                ((AnimationActivity1) getActivity()).applyDuration();
                                // Values of 6 or more leave the bar at 6, where it was when the
                                // dialog opened. For example, 8 keeps the bar at 6, while 3.5
                                // moves it to 3.
                                if (((AnimationActivity1) getActivity()).duration < 6) {
                                    durationSeekBar.setProgress((int) ((AnimationActivity1) getActivity()).duration);
                                }

                                dialog.dismiss();
                            } else {
                                Toast.makeText(getActivity(), "Duration must be less than or equals to 10 second and more than or equals to 1 second!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    // The width is changed after show(); the current window attributes are copied
                    // first, so only the width differs.
                    dialog.show();
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    lp.copyFrom(window.getAttributes());
                    //This makes the dialog take up the full width
                    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                    window.setAttributes(lp);

                } else {
                    ((AnimationActivity1) getActivity()).duration = duration;
                    app.setDuration(((AnimationActivity1) getActivity()).duration);
                    ((AnimationActivity1) getActivity()).applyDuration();
                }
            }

            // Touch start and stop need no handling; only the value change matters.
            @Override
            public void onStartTrackingTouch(DiscreteSeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(DiscreteSeekBar seekBar) {

            }
        });
    }
}
