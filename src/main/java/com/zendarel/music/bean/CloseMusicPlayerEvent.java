/*
 * Serializable event type with no fields; only its type carries meaning.
 */
package com.zendarel.music.bean;

import java.io.Serializable;

public class CloseMusicPlayerEvent implements Serializable{
}
