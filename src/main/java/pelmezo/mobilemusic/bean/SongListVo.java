package pelmezo.mobilemusic.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local songs grouped for the letter index: songs by initial letter, Japanese, Korean,
 * special characters, numbers and the rest.
 */
public class SongListVo<T> {
    public List<T> lettersList = new ArrayList<>();
    public List<T> japanList = new ArrayList<>();
    public List<T> koreaList = new ArrayList<>();
    public List<T> specialCharList = new ArrayList<>();
    public List<T> numberList = new ArrayList<>();
    public List<T> othersList = new ArrayList<>();
}
