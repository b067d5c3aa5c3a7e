/*
 * Builds mrc text from a LyricsInfo and saves it encrypted with the key from MrcLyricsFileReader,
 * so a saved file is read back through the matching decrypt. Tags are written first, one per line,
 * followed by each lyric line as [start,duration] and then word(start,duration) groups. Each
 * word's start is recomputed as the line start plus the durations of the words before it.
 */
package com.zendarel.music.lyrics.mrc;

import com.zendarel.music.lyrics.LyricsFileWriter;
import com.zendarel.music.lyrics.model.LyricsInfo;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.LyricsTag;
import com.zendarel.music.lyrics.utils.MrcEnDeUtil;

import java.util.Map;
import java.util.TreeMap;

/**
 * [function]:  私有定制歌词格式(mrc)写入
 */
public class MrcLyricsFileWriter extends LyricsFileWriter {
  private static final String LEGAL_TITLE_PREFIX = "[ti:";
  private static final String LEGAL_ARTIST_PREFIX = "[ar:";
  /** 歌词偏移量 */
  private static final String LEGAL_OFFSET_PREFIX = "[offset:";
	  
	public MrcLyricsFileWriter() {
		super();
	}

	@Override
	public String getSupportFileExt() {
		return "mrc";
	}
	
	@Override
	public boolean writer(LyricsInfo info , String path) throws Exception {
		String content = getLyricsContent(info);
		//加密
		String encrypContent = MrcEnDeUtil.Encrypt(content,MrcLyricsFileReader.MRC_CRYPT_KEY);
		// getBytes without an argument uses the platform default charset.
		return saveLyricsFile(encrypContent.getBytes(), path);
	}

	
	@Override
	public String getLyricsContent(LyricsInfo info) {
		StringBuilder mrcResult = new StringBuilder();
		Map<String,Object> tags = info.getLyricsTags();
		TreeMap<Integer,LyricsLineInfo> lyricsLineInfos = info.getLyricsLineInfos();
		String temp = "]";
		// Keys other than title, artist and offset get no prefix, so only their value and ']' are
		// written.
		for(Map.Entry<String, Object> tag : tags.entrySet()){
			Object value = tag.getValue();
			if(tag.getKey().equals(LyricsTag.TAG_TITLE)){
				mrcResult.append(LEGAL_TITLE_PREFIX);
			}else if(tag.getKey().equals(LyricsTag.TAG_ARTIST)){
				mrcResult.append(LEGAL_ARTIST_PREFIX);
			}else if(tag.getKey().equals(LyricsTag.TAG_OFFSET)){
				mrcResult.append(LEGAL_OFFSET_PREFIX);
			}
			mrcResult.append(value).append(temp+"\n");
		}
		
		// Lines are looked up by keys 0 to size-1, the keys the reader assigns.
		for(int i = 0 ;i<lyricsLineInfos.size();i++){
			LyricsLineInfo lineInfo = lyricsLineInfos.get(i);
			mrcResult.append("[").append(lineInfo.getStartTime()).append(",").append(lineInfo.getEndTime()-lineInfo.getStartTime()).append("]");
			for (int j = 0; j < lineInfo.lyricsWords.length; j++) {
				mrcResult.append(lineInfo.lyricsWords[j]).append("(");
				String beginTime="";
				int addtotal = 0;
				// With a line start of 1000 and word durations 200 and 300, the words are written
				// with starts 1000 and 1200.
				for(int k = 0;k<j;k++){
					//计算偏移量
					addtotal += lineInfo.wordsDisInterval[k];
				}
				int offSetTime = lineInfo.getStartTime() + addtotal; 
				beginTime = String.valueOf(offSetTime);
				mrcResult.append(beginTime);
				int t1 =  lineInfo.wordsDisInterval[j];
				mrcResult.append(",").append(t1).append(")");
			}
			mrcResult.append("\n");
		}
		
		return mrcResult.toString();
	}

	@Override
	public boolean isFileSupported(String lyricsFileExt) {
		return (lyricsFileExt.equalsIgnoreCase("mrc"));
	}

}
