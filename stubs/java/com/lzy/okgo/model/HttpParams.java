/*
 * Stand-in for OkGo's parameter map (com.lzy.okgo.model.HttpParams); the code only creates empty
 * ones.
 */
package com.lzy.okgo.model;

public class HttpParams {
}
