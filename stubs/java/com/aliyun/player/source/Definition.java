// Stand-in for the Aliyun player's Definition (not served).
package com.aliyun.player.source;

public enum Definition { DEFINITION_AUTO }
