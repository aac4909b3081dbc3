// Stand-in for the UserVoice support-site SDK's configuration.
package com.uservoice.uservoicesdk;

public class Config {

    public Config(String site) {
    }

    public void setForumId(int forumId) {
    }

    public void putAccountTrait(String key, boolean value) {
    }

    public void putAccountTrait(String key, int value) {
    }
}
