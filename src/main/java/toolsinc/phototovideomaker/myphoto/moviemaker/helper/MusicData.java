package toolsinc.phototovideomaker.myphoto.moviemaker.helper;

/**
 * The picked music track. Both fields stay null until the user picks one in SelectAudio.
 */
public class MusicData {
    public String title;
    public String path;

    public MusicData() {
    }

    public MusicData(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
