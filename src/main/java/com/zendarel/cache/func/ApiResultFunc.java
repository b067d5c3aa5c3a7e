/*
 * Turns a raw HTTP response body into an ApiResult, and optionally caches the parsed data. When
 * the target type is a parameterized ApiResult, the whole body is parsed into the data. A second
 * pass reads the envelope's code, data, info and dataVersion as strings, and that pass decides
 * between caching, a cache check, plain success and an error. Any other target type is read
 * through the envelope: its "data" part is converted with Gson, or the raw JSON is kept when the
 * target is String. The optional callback hears about cache saves and every error path.
 */
package com.zendarel.cache.func;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zendarel.cache.NetLoader;
import com.zendarel.cache.RetrofitClient;
import com.zendarel.cache.cache.RxCache;
import com.zendarel.cache.callback.IAopCallBack;
import com.zendarel.cache.model.ApiResult;
import com.zendarel.cache.model.HttpHeaders;
import com.zendarel.cache.model.HttpParams;
import com.zendarel.cache.parser.ParserFactory;
import com.zendarel.cache.utils.HttpLog;
import com.zendarel.cache.utils.Utils;
import com.zendarel.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>描述：请求的数据是具有ApiResult格式的字段类型</p>
 * 用来从服务器获取的原始数据中解析ApiResult类型的数据;<br>
 * <p>
 * 若数据正常且开启了缓存，则写入缓存<br>
 * 若数据错误，则msg为原始数据，同时code值为错误码<br>
 * <p>
 *
 * @param <T> data的类型
 */

public class ApiResultFunc<T> implements Function<ResponseBody, ApiResult<T>> {

    /**
     * Store that receives the parsed data under cacheKey when caching conditions hold, and that is
     * queried for cacheKey on a "000005" response.
     */
    protected RxCache cache;
    protected String cacheKey;
    /**
     * Only when true can a response be written to cache; it is also passed through to every
     * callback call.
     */
    protected boolean isCache;
    /** 默认是false */
    protected boolean forceCache;
    /**
     * Target type that selects the branch in apply: a ParameterizedType whose raw type is an
     * ApiResult class, or anything else.
     */
    protected Type type;
    /**
     * Only handed to the callback's afterResponse after a successful cache save.
     */
    protected String url;
    protected Map<String, String> headermap;
    protected Map<String, String> parmMap;
    protected Gson gson ;
    /**
     * May be null; every use checks for null first.
     */
    protected IAopCallBack mAopCallBack;

    public ApiResultFunc(Type type, RxCache cache, String cacheKey) {
        // Gson skips final, transient and static fields and writes null fields instead of dropping
        // them.
        gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
        this.type = type;
        this.cache = cache;
        this.cacheKey = cacheKey;
    }

    public ApiResultFunc(Type type, RxCache cache, String cacheKey,boolean isCache,String url,HttpHeaders headers, HttpParams params,boolean recompile,boolean forceCache,IAopCallBack aopCallBack) {
        gson = new GsonBuilder().excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT, Modifier.STATIC).serializeNulls().create();
        this.type = type;
        this.cache = cache;
        this.forceCache=forceCache;
        this.cacheKey = cacheKey;
        this.isCache=isCache;
        // headers and params must be non-null, because their maps are read directly.
        this.headermap = headers.headersMap;
        this.parmMap = params.urlParamsMap;
        this.url = url;
        this.mAopCallBack=aopCallBack;
    }
    public ApiResultFunc(Type type, RxCache cache, String cacheKey,boolean isCache,String url,HttpHeaders headers, HttpParams params,boolean recompile,boolean forceCache,IAopCallBack aopCallBack,Gson gson) {
        // The supplied Gson is used as is, so its settings replace the exclusion and null rules of
        // the other constructors.
        this.gson = gson;
        this.type = type;
        this.cache = cache;
        this.forceCache=forceCache;
        this.cacheKey = cacheKey;
        this.isCache=isCache;
        this.headermap = headers.headersMap;
        this.parmMap = params.urlParamsMap;
        this.url = url;
        this.mAopCallBack=aopCallBack;
    }

    @Override
    public ApiResult<T> apply(@NonNull ResponseBody body) throws Exception {
        // Starts at code -1 so that any early exit or unhandled branch reports failure.
        ApiResult apiResult = new ApiResult();
        apiResult.setCode(-1);
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (ApiResult.class.isAssignableFrom((Class<?>) rawType)) {//判断是否属于ApiResult格式
                // The first type argument is the data type; it picks the parser, and comparing it
                // with String decides whether the body is parsed or stored raw.
                Class<?> classComponentType = Utils.getClass(((ParameterizedType) type).getActualTypeArguments()[0], 0);
                Class<?> classType = Utils.getClass(type, 0);
                boolean baseReturnType = classComponentType.equals(String.class);
                boolean assignableFrom = List.class.isAssignableFrom(classType);
                try {
                    String json = body.string();
                    if (NetLoader.getInstance().isDebug()) {
                        LogUtils.d("NetLoader apply Response json = " + json);
                    }
                    // A List or any non-String data type is parsed from the full JSON body; a
                    // String data type keeps the body text unchanged. Both paths set code 0 before
                    // the envelope is examined.
                    if (assignableFrom || !baseReturnType) {
                        apiResult.setCode(0);
                        apiResult.setData(ParserFactory.createParser(classComponentType, String.class,gson).parse(json));
                    } else {
                        apiResult.setData(json);
                        apiResult.setCode(0);
                    }
                    // Second reading of the same JSON, as strings, so that codes with leading
                    // zeros such as "000000" can be compared exactly.
                    final Map<String , String > result1= new HashMap<>();
                    parseApiResult(json, result1);
                    // Operator precedence groups this as (success-with-data || forceCache) &&
                    // isCache. For example, code "000000" with data "" is cached only when
                    // forceCache is true, and nothing is cached when isCache is false.
                    if ((result1.containsKey("code") && TextUtils.equals(result1.get("code"), "000000") && result1.containsKey("data") && !TextUtils.isEmpty( result1.get("data")) ||forceCache) && isCache) {
                        // The save runs on the IO scheduler and is not awaited, so apply returns
                        // before the save finishes.
                        cache.save(cacheKey, apiResult.getData()).subscribeOn(Schedulers.io())
                                .subscribe(new Consumer<Boolean>() {
                                    @Override
                                    public void accept(@NonNull Boolean aBoolean) throws Exception {
                                        if(aBoolean && mAopCallBack != null){
                                            // The callback fires only when the save reports true;
                                            // a missing dataVersion is passed as an empty string.
                                            mAopCallBack.afterResponse(url,isCache,cacheKey,result1.containsKey("dataVersion")?result1.get("dataVersion"):"");
                                        }
                                    }
                                }, new Consumer<Throwable>() {
                                    @Override
                                    public void accept(@NonNull Throwable throwable) throws Exception {
                                        if(mAopCallBack!=null){
                                            mAopCallBack.onError(isCache,cacheKey,new Exception(throwable.getMessage()));
                                        }
                                        // Both error paths notify the callback first; the
                                        // ConcurrentModificationException case only gets a
                                        // different log message.
                                        if (throwable instanceof ConcurrentModificationException) {
                                            HttpLog.i("Save failed, please use a synchronized cache strategy :" + throwable.getMessage());
                                        } else {
                                            HttpLog.i(throwable.getMessage());
                                        }
                                    }
                                });
                    }else if(result1.containsKey("code") && TextUtils.equals(result1.get("code"), "000005")){
                        // apiResult is reassigned elsewhere in apply, so the anonymous observer
                        // needs an effectively final copy.
                        final ApiResult finalApiResult = apiResult;
                        // Code "000005" leads to a check of whether cacheKey is still stored; an
                        // absent entry is reported to the callback as "cache lost".
                        cache.containsKey(cacheKey).subscribe(new Observer<Boolean>() {

                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(Boolean aBoolean) {
                                if(!aBoolean ){
                                    if(mAopCallBack != null){
                                        mAopCallBack.onError(isCache,cacheKey,new Exception( "cache lost"));
                                    }
                                }
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {
                                // On completion the result is marked failed, with the raw JSON as
                                // its message, even though data was already set.
                                finalApiResult.setCode(-1);
                                finalApiResult.setMsg(json);
                            }
                        });
                    } else if (result1.containsKey("code") && TextUtils.equals(result1.get("code"), "000000") && result1.containsKey("data") && !TextUtils.isEmpty(result1.get("data"))) {
                        // Successful result that is not cached: keep the parsed data and code 0.
                    } else {
                        // Other codes are errors. A numeric string such as "000123" becomes code
                        // 123. A non-numeric code or a missing "code" key leaves the code at 0
                        // from the parsing step.
                        try {
                            if(result1.containsKey("code")){
                                apiResult.setCode(Integer.parseInt(result1.get("code")));
                            }
                        }catch (NumberFormatException e){

                        }
                        // The message is the whole raw body, and the same text goes to the
                        // callback as the exception message.
                        apiResult.setMsg(json);
                        if(mAopCallBack != null){
                            mAopCallBack.onError(isCache,cacheKey,new Exception(json));
                        }
                    }
                } catch (Exception e) {
                    // A body that is not a JSON object, or a parser failure, ends here with code
                    // -1 and the exception's message.
                    e.printStackTrace();
                    apiResult.setCode(-1);
                    apiResult.setMsg(e.getMessage());
                    if(mAopCallBack != null){
                        mAopCallBack.onError(isCache,cacheKey,e);
                    }
                } finally {
                    // The body is closed on every path of this branch, including failures.
                    body.close();
                }
            } else {
                // A parameterized type whose raw type is not an ApiResult class gets no parsing,
                // and the body is not closed here.
                apiResult.setCode(-1);
                apiResult.setMsg("ApiResult.class.isAssignableFrom(cls) err!!");
            }
        } else {
            String json;
            try {
                json = body.string();
                // This branch checks RetrofitClient.DEBUG, while the parameterized branch checks
                // NetLoader's debug flag.
                if(RetrofitClient.DEBUG){
                    LogUtils.d("NetLoader apply Response json = " + json);
                }
                final Class<?> classType = Utils.getClass(type, 0);
                boolean baseReturnType = classType.equals(String.class);
                if(baseReturnType){
                    // Fills code, data and msg from the envelope, then replaces data with the full
                    // JSON text. An empty body returns early with "json is null", and finally
                    // still closes the body.
                    ApiResult result = parseApiResult(json,apiResult);
                    if (result != null) {
                        result.setData(json);
                        apiResult = result;
                    }else{
                        apiResult.setMsg("json is null");
                        return apiResult;
                    }
                }else{
                    // The envelope's "data" value, already turned into a string, is converted by
                    // Gson into the target class. If the envelope has no "data", only the message
                    // is set.
                    ApiResult result = parseApiResult(json,apiResult);
                    if (result != null) {
                        if (result.getData() != null) {
                            T evaluate = (T) gson.fromJson(result.getData().toString(), classType);
                            result.setData(evaluate);
                            apiResult = result;
                        }
                        else{
                            result.setMsg("ApiResult's data is null");
                            apiResult = result;
                        }
                    } else {
                        apiResult.setMsg("json is null");
                        return apiResult;
                    }
                }
            } catch (JSONException e) {
                // Only JSONException and IOException are caught here; others, such as Gson
                // conversion errors, propagate out of apply after finally closes the body.
                e.printStackTrace();
                apiResult.setMsg(e.getMessage());
                if(mAopCallBack != null){
                    mAopCallBack.onError(isCache,cacheKey,e);
                }

            } catch (IOException e) {
                e.printStackTrace();
                apiResult.setMsg(e.getMessage());
                if(mAopCallBack != null){
                    mAopCallBack.onError(isCache,cacheKey,e);
                }
            }finally {
                body.close();
            }

        }

        return apiResult;
    }

    /**
     * Copies the envelope fields into the given result and returns it, or returns null for an
     * empty string. "code" is read as an int, and "data" is always stored as a string, even when
     * it is a JSON object or array. A non-object body throws JSONException.
     */
    private  ApiResult parseApiResult(String json, ApiResult result) throws JSONException {
        if(TextUtils.isEmpty(json)){
            return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        if(jsonObject.has("code")){
            result.setCode(jsonObject.getInt("code"));
        }
        if(jsonObject.has("data")){
            result.setData(jsonObject.getString("data"));
        }
        if(jsonObject.has("info")){
            result.setMsg(jsonObject.getString("info"));
        }
        return result;
    }

/**
 * String-only twin of the other parser, which also captures dataVersion. getString turns numbers
 * into text, so a numeric code 0 becomes "0" and does not match "000000". An empty json returns
 * null and leaves the passed map empty.
 */
private  Map<String,String> parseApiResult(String json, Map<String,String> result) throws JSONException {
        if(TextUtils.isEmpty(json)){
        return null;
        }
        JSONObject jsonObject = new JSONObject(json);
        if(jsonObject.has("code")){
        result.put("code",jsonObject.getString("code"));
        }
        if(jsonObject.has("data")){
        result.put("data",jsonObject.getString("data"));
        }
        if(jsonObject.has("info")){
        result.put("info",jsonObject.getString("info"));
        }
        if(jsonObject.has("dataVersion")){
        result.put("dataVersion",jsonObject.getString("dataVersion"));
        }
        return result;
        }

}
