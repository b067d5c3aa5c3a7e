/*
 * Reads an encrypted mrc lyrics stream. All lines are joined, decrypted with the shared key, split
 * on newlines, and each line is classed by parserLineInfos as a tag or a timed line. Lines
 * starting at or below 0, met before the first positive start, are set aside. They are then spread
 * evenly over the time up to that first positive start and placed ahead of the normally parsed
 * lines, in one map keyed from 0. The static isFirstGe0 and firstGe0Time are reset by each
 * readInputStream call and filled during parsing, so every reader instance shares them. setLrc and
 * parserOtherLrc turn a separate plain LRC-style translation text into translation lines.
 */
package com.zendarel.music.lyrics.mrc;

import android.text.TextUtils;

import com.zendarel.bizz_v2.util.StringUtils;
import com.zendarel.music.lyrics.LrcManager;
import com.zendarel.music.lyrics.LyricsFileReader;
import com.zendarel.music.lyrics.model.LyricsInfo;
import com.zendarel.music.lyrics.model.LyricsLineInfo;
import com.zendarel.music.lyrics.model.LyricsTag;
import com.zendarel.music.lyrics.model.TranslateLrcLineInfo;
import com.zendarel.music.lyrics.model.TranslateLyricsInfo;
import com.zendarel.music.lyrics.utils.MrcEnDeUtil;
import com.zendarel.rx.rxbus.RxBus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;

/**
 * [function]: 私有定制歌词格式(mrc)读取
 */
public class MrcLyricsFileReader extends LyricsFileReader{
  /** 加密解密使用的密钥 */
  public static final String MRC_CRYPT_KEY = "MRC_CRYPT_KEY_PLACEHOLDER";
  /** 标签前缀 */
  private static final String LEGAL_SONGNAME_PREFIX = "[ti:";  //歌曲名
  private static final String LEGAL_SINGERNAME_PREFIX = "[ar:";  //歌手名
  private static final String LEGAL_AL_PREFIX = "[al:";  //专辑名
  /** 歌词偏移量 */
  private static final String LEGAL_OFFSET_PREFIX = "[offset:";  //偏移量
  /**
   * These prefixes are not mapped to LyricsTag keys; parserLineInfos stores them under the bare
   * name found between '[' and the first ':'.
   */
  private static final String LEGAL_BY_PREFIX = "[by:";
  private static final String LEGAL_HASH_PREFIX = "[hash:";
  private static final String LEGAL_SIGN_PREFIX = "[sign:";
  private static final String LEGAL_QQ_PREFIX = "[qq:";
  private static final String LEGAL_TOTAL_PREFIX = "[total:";
  private static final String LEGAL_LANGUAGE_PREFIX = "[language:";
  
  /** 是否已找到第一个大于0的行开始时间 */
  private static boolean isFirstGe0 = false;
  /**
   * Together with isFirstGe0, decides whether a timed line is diverted: until a start time above 0
   * is seen, lines at 0 or below go to the separate map, and firstGe0Time later sets how much time
   * they are spread over.
   */
  private static int firstGe0Time = 0;//第一个大于0的行开始时间
  
	public MrcLyricsFileReader() {
		super();
		setDefaultCharset(Charset.forName("utf-8"));
	}
	
	@Override
	public String getSupportFileExt() {
		return "mrc";
	}

	@Override
	public LyricsInfo readFile(File file) throws Exception {
		// A null or missing file gives null. The stream is closed in finally even when parsing
		// throws.
		if (file != null && file.exists()) {
			FileInputStream in = new FileInputStream(file);
			try {
				return readInputStream(in);
			} finally {
				in.close();
			}
		}
		return null;
	}
	
  /**
   * 解析文件输入流
   */
  @Override
  public LyricsInfo readInputStream(InputStream input) throws  Exception {
	  LyricsInfo info = new LyricsInfo();
	  info.setLyricsFileExt(this.getSupportFileExt());
		// Reset the static state so that a previous read cannot leave isFirstGe0 set and stop
		// early lines from being diverted.
		isFirstGe0 = false;
		firstGe0Time = 0;
		if (input != null) {
			StringBuilder sb = new StringBuilder();
			// readLine drops the line breaks and the pieces are appended without them, so the
			// encrypted text is decrypted as one string; the newlines split on below come from the
			// decrypted text.
			BufferedReader read = new BufferedReader(new InputStreamReader(input));
			String textLine = "";
			while ((textLine = read.readLine()) != null) { // 按行读取mrc文件内容
				sb.append(textLine);// 获取mrc中加密的内容，传入到解密方法中解密
			}
			// 解密
			String decryptLine = MrcEnDeUtil.Decrypt(sb.toString(), MRC_CRYPT_KEY);
			
			String[] content = decryptLine.split("\n"); // 按行分割歌词内容
			// aval numbers kept lines in order of appearance, so legalLine keeps file order.
			int aval = 0;
			TreeMap<Integer,LyricsLineInfo> legalLine = new TreeMap<Integer, LyricsLineInfo>();//正常解析的歌词行
			TreeMap<Integer,LyricsLineInfo> ohersMap = new TreeMap<Integer, LyricsLineInfo>();//开始时间不大于0的歌词行
			TreeMap<Integer,LyricsLineInfo> lineInfoMap = new TreeMap<Integer, LyricsLineInfo>();//合并集合
			HashMap<String,Object> tagMap = new HashMap<String, Object>();//标签信息
			
			LyricsLineInfo ohersLine = null;
			try {
				for (int i = 0 ;i<content.length;i++){
					// Tag lines, lines without a [start,duration] group, lines that fail to parse,
					// and early lines at or below 0 all come back as null; the early ones are also
					// put into ohersMap under their index in content.
					ohersLine = parserLineInfos(tagMap,content[i],ohersMap,i);
					if(ohersLine != null){
						legalLine.put(aval, ohersLine);
						aval++;
					}	
				}
				int lineIndex = 0;//合并集合的序号
				int oharslen = ohersMap.size();
				if(oharslen > 0){
					// For example, firstGe0Time 3000 with 3 early lines gives average 1000, so by
					// m they span 0–1000, 1000–2000 and 2000–3000. A skipped empty line does not
					// advance m, so the next line takes its slot.
					int average = firstGe0Time/oharslen;//平均时间
					int m = 0;
					for (Integer n : ohersMap.keySet()) { // 按照map.keySet()遍历map
						LyricsLineInfo line = ohersMap.get(n);
						line.setStartTime(average*m);//开始时间
						line.setEndTime(average*(m+1));//结束时间
						if(line.getLineLyrics() != null && line.getLineLyrics().length()<=0){
							//没有歌词的行不加入
							continue;
						}
						// Each character gets an equal share of the line's time: 1000 ms over 4
						// characters gives 250 each, and integer division drops any remainder.
						int[] times = new int[line.getLineLyrics().length()];//计算歌词
						int sum = times.length;//这一句字数
						int totaltime = average;//这一句时间
						int time = totaltime/sum;
						for(int i = 0;i<sum;i++){
							times[i] = time;
						}
						line.setWordsDisInterval(times);
						if(line !=null){
							lineInfoMap.put(lineIndex, line);
							lineIndex++;
						}
						m++;
					}
				}
				//合并其余歌词行
				for (Integer key : legalLine.keySet()) {
					LyricsLineInfo legalLineInfo = legalLine.get(key);
					 if(legalLineInfo != null){
						 lineInfoMap.put(lineIndex, legalLineInfo);
						 lineIndex++;
					 }
				}
			} catch (Exception e) {
				// On any failure the shared LrcManager list is replaced by a single "暂无歌词" line at
				// time 0 and isMrc is cleared. An event is posted on RxBus, and null is returned
				// instead of the partly built info.
				try {
					//捕获解析异常处理不能进入播放界面问题
					LrcManager.getLrcIntance().mLrcLineList.clear();
					LrcManager.getLrcIntance().isMrc = false;
					LyricsLineInfo lyricsLineInfo = new LyricsLineInfo();
					lyricsLineInfo.setLineLyrics("暂无歌词");
					lyricsLineInfo.setStartTime(0);
					LrcManager.getLrcIntance().mLrcLineList.add(lyricsLineInfo);
				} catch (Exception e1) {
					e1.printStackTrace();
				}
				RxBus.getInstance().post(1008731L, "");
				e.printStackTrace();
				return null;
			}
			input.close();
			// Tags and lines are attached only on success; a null input gives an info with only
			// the file extension set.
			info.setLyricsTags(tagMap);
			info.setLyricsLineInfos(lineInfoMap);
		}
		return info;
	}
  
  /**
   * 创建歌词行，对标签信息和歌词行进行统一判断处理
   */
  private LyricsLineInfo parserLineInfos(Map<String,Object> tagMap,String line, TreeMap<Integer, LyricsLineInfo> newLrcLine , int lineCount) {
	  int endIndex = -1;
	  LyricsLineInfo result = null;
		try {
				// Each tag value is the text between the prefix and the last ']'. A line without
				// ']' makes substring throw; the catch below turns that into a null result.
				if (line.startsWith(LEGAL_SONGNAME_PREFIX)) {// 歌曲名	
					endIndex = line.lastIndexOf("]");
					String title = line.substring(LEGAL_SONGNAME_PREFIX.length(), endIndex);
					tagMap.put(LyricsTag.TAG_TITLE, title);
				} else if (line.startsWith(LEGAL_SINGERNAME_PREFIX)) {// 歌手名
					endIndex = line.lastIndexOf("]");
					String artist = line.substring(LEGAL_SINGERNAME_PREFIX.length(), endIndex);
					tagMap.put(LyricsTag.TAG_ARTIST, artist);
				}  else if ( line.startsWith(LEGAL_OFFSET_PREFIX)) {// 偏移量
					endIndex = line.lastIndexOf("]");
					String offset = line.substring(LEGAL_OFFSET_PREFIX.length(), endIndex);
					tagMap.put(LyricsTag.TAG_OFFSET, offset);
				} else if (line.startsWith(LEGAL_BY_PREFIX)||line.startsWith(LEGAL_HASH_PREFIX)||line.startsWith(LEGAL_SIGN_PREFIX)
						||line.startsWith(LEGAL_QQ_PREFIX)||line.startsWith(LEGAL_TOTAL_PREFIX)||line.startsWith(LEGAL_LANGUAGE_PREFIX)
						||line.startsWith(LEGAL_AL_PREFIX)) {// by、hash、sign、qq、total、language、al
					// Generic tags split on ':'. "[by:xyz]" gives key "by" and value "xyz", while
					// a value that itself contains ':' keeps only the part before that ':'.
					int startIndex = line.indexOf("[");
					endIndex = line.lastIndexOf("]");
					String temp = line.substring(startIndex + 1, endIndex);
					String[] arg = temp.split(":");
					String value="";
					if (arg.length != 1) {//防止客户端解析异常,有标签但无内容此方法要加入一个默认""避免报错 (数组越界)
						value = arg[1];
					}
					tagMap.put(arg[0], value);
				}else { //文本内容
					int temp = lineCount;
						 // 按行识别歌词时间、内容，通过正则表达式匹配行时间标签[开始时间,持续时间]
			            Pattern pattern = Pattern.compile("\\[\\d+,\\d+\\]");
			            Matcher matcher = pattern.matcher(line);
						// Only the first [start,duration] group counts: [1000,2500] gives start
						// 1000 and end 3500. A line without such a group leaves result null.
						if (matcher.find()) {
							//有时间段的行，拿出来进行
							LyricsLineInfo lineInfo = new LyricsLineInfo();
							result = lineInfo;
							int startIndex1 = matcher.start();
							int endIndex1 = matcher.end();
							String time = line.substring(startIndex1 + 1, endIndex1 - 1); // 因为 [  和 ] 都只占一个字节，所以手动加1
							String values[] = time.split(",");
							int startTime = Integer.parseInt(values[0]);
							int totalTime = Integer.parseInt(values[1]);
							lineInfo.setEndTime(startTime + totalTime);
							lineInfo.setStartTime(startTime);
							// 获取时间后面的逐字信息
							String lyIfo = line.substring(endIndex1,line.length());
							Pattern remap = Pattern.compile("\\(\\d+,\\d+\\)");
							Matcher rematcher = remap.matcher(lyIfo);
							String splits[] = lyIfo.split("\\(\\d+,\\d+\\)"); // 再分割出每个字
							String words[] = getLyricsWords(splits);
							lineInfo.setLyricsWords(words);
							// One duration per word, filled in marker order by the loop below.
							int wordsTimeInterval[] = new int[words.length];//这里填充每个词持续的时长
							int m = 0 ;
							while (rematcher.find()) {  
								String par = rematcher.group(); // 内容：(2380,240)
								wordsTimeInterval[m] = Integer.parseInt(par.substring(1, par.length() - 1).split(",")[1]); // 内容：240
								m ++ ;
							}
							lineInfo.setWordsDisInterval(wordsTimeInterval); // 逐字的信息
							//去掉逐字时间标签，得到整行歌词
							String lineLyrics = rematcher.replaceAll("");
							lineInfo.setLineLyrics(lineLyrics);
							lineInfo.setPrimitiveStartTime(startTime);
							//解析第一个大于0的时间
							if(!isFirstGe0){
								if(startTime > 0){
									isFirstGe0 = true;
									firstGe0Time = startTime;
								}else{
									newLrcLine.put(temp, lineInfo);
									return null;
								}
							}
						}
				}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
  }

  /**
   * Returns a copy of splits with the same length; an empty input gives an empty array.
   */
  private String[] getLyricsWords(String splits[]) {
		String words[];
		// A line with one word, such as "a(1000,200)", splits into a single piece, which is
		// copied like any other.
		if (splits.length >= 1) { // 至少一段时复制分割结果，否则返回同长度的空数组
			words = new String[splits.length];
			System.arraycopy(splits, 0, words, 0, splits.length);
		} else {
			words = new String[splits.length];
		}
		return words;
  }

  @Override
  public boolean isFileSupported(String lyricsFileExt) {
    // The match ignores case, so "MRC" is accepted; a null extension throws.
    return (lyricsFileExt.equalsIgnoreCase("mrc"));
  }
  

	@Override
	public void parserOtherLrc(LyricsInfo infos,String lrc) {
		try{
			TranslateLyricsInfo info = new TranslateLyricsInfo();
			List<TranslateLrcLineInfo> translateInfos = new ArrayList<TranslateLrcLineInfo>();
			String re = "\n";
			String[] datas = lrc.split(re);
			for(String d:datas){
				TranslateLrcLineInfo item = setLrc(d);
				if(item!= null){
					if(item.getLineLyrics().startsWith("作词")||item.getLineLyrics().startsWith("作曲")||item.getStartTime() == 0){//过滤
						item.setLineLyrics("");
					}
					translateInfos.add(item);
				}
			}
			
			//把翻译歌词添加进去
			if(translateInfos.size()>0){
				info.setTranslateLrcLineInfos(translateInfos);
				infos.setTranslateLyricsInfo(info);
			}
		}catch(Exception e){
			try{
				e.printStackTrace();
			}catch(Exception e1){
				e1.printStackTrace();
			}
		}
	}
	
	public TranslateLrcLineInfo setLrc(String lineText){
		try {
			//设置时间值
			//一行歌词只有时间值比如：[00:28.106]
			//一行歌词中有多个时间歌词，解析行时间值
			lineText.replace("[", "");
			// Each ']' becomes '@', so "[00:28.10]text" splits into "[00:28.10" and "text". The
			// last piece is the lyric and the earlier pieces are time tags.
			lineText  = lineText.replace("]", "@");//已经处理了结束符
			String lineTimes[] = lineText.split("@");//如果是通用的行规格数组最后一个成员存放的是歌词
			// A line ending in ']' has no lyric text and is treated as a header. This branch
			// returns null in every case.
			if(lineText.endsWith("@")){//只有标签头
				String tag = lineText.replace("[", "");
				String datas[];
				if(!TextUtils.isEmpty(tag)){
					datas = tag.split(":");
					if(datas!= null && datas.length>1){
						if(!TextUtils.isEmpty(datas[0])){
							if(datas[0].equals("ar")||datas[0].equals("ti")){
								TranslateLrcLineInfo translateInfo = new TranslateLrcLineInfo();
								translateInfo.setStartTime(0);
								translateInfo.setLineLyrics(datas[1].replace("@", ""));
							}
						}
					}
				}
				return null;
			}else{
				TranslateLrcLineInfo result = new TranslateLrcLineInfo();
				int min = 0;
				int sec = 0;
				int sub = 0;
				String lineInfo = lineTimes[lineTimes.length-1];
				// When a line has several time tags, each is parsed in turn, and the last one with
				// three fields sets the start time.
				for(int i = 0;i<lineTimes.length-1;i++){
					lineInfo = lineTimes[lineTimes.length-1];
					String itemlines = lineTimes[i];
					//分解
					itemlines = itemlines.replace(":", ".");
					itemlines = itemlines.replace(".", "@");
					String datas[] = itemlines.split("@");
					if(datas.length == 3){
						//去除[,]
						datas[0] = datas[0].replace("[", "");
						datas[0] = datas[0].replace("]", "");
						min = StringUtils.isNotEmpty(datas[0])?Integer.parseInt(datas[0]):0;
						
						datas[1] = datas[1].replace("[", "");
						datas[1] = datas[1].replace("]", "");
						sec = StringUtils.isNotEmpty(datas[1])?Integer.parseInt(datas[1]):0;
						
						
						datas[2] = datas[2].replace("[", "");
						datas[2] = datas[2].replace("]", "");
						sub  = StringUtils.isNotEmpty(datas[2])?Integer.parseInt(datas[2]):0;
						int currTime = min*60+sec;
						currTime = currTime*1000;
						// The third field counts hundredths of a second, or milliseconds when it has
						// three digits. 00:28.10 gives 28*1000 + 10*10 = 28100 ms.
						currTime+=datas[2].length() >= 3 ? sub : sub*10;
						result.setStartTime(currTime);
					}
				}
				// An empty lyric or a lone "\r" gives null, which parserOtherLrc skips.
				if(TextUtils.isEmpty(lineInfo) || lineInfo.equals("\r")){
					return null;
				}
				result.setLineLyrics(lineInfo);
				return result;
			}
		} catch (Exception e) {
			// A non-numeric time field, for instance, ends up here and yields an empty entry
			// instead of null.
			e.printStackTrace();
			//因为翻译歌词和歌词每行要一一对应，所以把时间置0
			TranslateLrcLineInfo result = new TranslateLrcLineInfo();
			result.setStartTime(0);
			result.setLineLyrics("");
			return result;
		}
	}
  
	/**
	 * 解析翻译歌词数据
	 */
	private void parserTranslateLrc(LyricsInfo infos,JSONArray translates) throws Exception{
		// Each element of translates is an array whose first string becomes one translation line;
		// only the lyric is set, not a start time.
		TranslateLyricsInfo info = new TranslateLyricsInfo();
		List<TranslateLrcLineInfo> translateInfos = new ArrayList<TranslateLrcLineInfo>();
		for(int i=0;i<translates.length();i++){
			String content = translates.getJSONArray(i).getString(0);
				TranslateLrcLineInfo item = new TranslateLrcLineInfo();
				item.setLineLyrics(content);
				translateInfos.add(item);
		}
		//把翻译歌词添加进去
		if(translateInfos.size()>0){
			info.setTranslateLrcLineInfos(translateInfos);
			infos.setTranslateLyricsInfo(info);
		}
	}
	
}
