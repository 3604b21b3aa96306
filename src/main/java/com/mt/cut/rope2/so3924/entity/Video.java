/*
 * One search result, filled field by field through setters. Only videoID can be read back, and the
 * title is reachable only through toString.
 */
package com.mt.cut.rope2.so3924.entity;

/**
 * One video search result.
 */
public class Video {
    private String videoID;
    private String title;
    private String description;
    private String publishedAt;
    private String thumbnail;

    public String getVideoID() {
        return videoID;
    }

    public void setVideoID(String videoID) {
        this.videoID = videoID;
    }

    /**
     * ArrayAdapter renders each row from toString, so this title is the list text. It stays null
     * until setTitle is called.
     */
    @Override
    public String toString() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setPublishedAt(String publishedAt) {
        this.publishedAt = publishedAt;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }
}
