package pelmezo.mobilemusic.bean;

/**
 * One folder row of the local songs: path, name, index letters and song count.
 */
public class LocalSongFolderVO {
    private String folder;
    private String folderName;
    private String folderletters;
    private String count;

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public void setFolderletters(String folderletters) {
        this.folderletters = folderletters;
    }

    public void setCount(String count) {
        this.count = count;
    }
}
