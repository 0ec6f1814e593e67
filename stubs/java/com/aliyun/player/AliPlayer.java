// Stand-in for the Aliyun player's AliPlayer (not served; a video renderer).
package com.aliyun.player;

public interface AliPlayer extends IPlayer {
}
