/*
 * Room entity for one row of a composed figure. It holds the chosen parts for beard, body, cap,
 * glasses, eyes, eyebrows, hair, lips, mustache, nose, shirt, skin colour, sticker and background,
 * plus an image and the placement values matrix, scale, rotation and focus point. All of these are
 * Strings. The class has no logic beyond copying values in and out. Compared with the female
 * entity, it adds beard and mustache columns and names its background column background rather
 * than backgroundFile, so queries shared by the two tables cannot use the same column name.
 */
package com.fentavan.starter.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class MaleAvatar {

    /**
     * Takes 20 Strings by position, starting with beard, body, cap and ending with the focus point
     * and background. This order differs from FemaleAvatar's, where cap comes near the end, and
     * swapped String arguments compile silently. The id is left at 0 for the generated key.
     */
    public MaleAvatar(String beardFile, String bodyFile, String capFile, String glassesFile, String eyesFile, String eyebrowFile, String hairFile, String lipsFile, String mustacheFile, String noseFile, String shirtFile, String skincolorFile, String imageByteArray, String stickerFile, String matrix, String scaleFactor, String rotationDegree, String focusX, String focusY, String background) {
        this.beardFile = beardFile;
        this.bodyFile = bodyFile;
        this.capFile = capFile;
        this.glassesFile = glassesFile;
        this.eyesFile = eyesFile;
        this.eyebrowFile = eyebrowFile;
        this.hairFile = hairFile;
        this.lipsFile = lipsFile;
        this.mustacheFile = mustacheFile;
        this.noseFile = noseFile;
        this.shirtFile = shirtFile;
        this.skincolorFile = skincolorFile;
        this.imageByteArray = imageByteArray;
        this.stickerFile = stickerFile;
        this.matrix = matrix;
        this.scaleFactor = scaleFactor;
        this.rotationDegree = rotationDegree;
        this.focusX = focusX;
        this.focusY = focusY;
        this.background = background;
    }

    /**
     * Generated on insert only while the value is 0, which is what the constructor leaves.
     */
    @PrimaryKey (autoGenerate = true)
    private int id;
    /**
     * Beard and mustache exist only in this entity, not in FemaleAvatar.
     */
    private String beardFile;
    private String bodyFile;
    private String capFile;
    private String glassesFile;
    private String eyesFile;
    private String eyebrowFile;
    private String hairFile;
    private String lipsFile;
    private String mustacheFile;
    private String noseFile;
    private String shirtFile;
    private String skincolorFile;
    /**
     * A String despite the name, stored as a text column. No byte conversion happens here.
     */
    private String imageByteArray;
    private String stickerFile;
    /**
     * Matrix, scale, rotation and focus values are kept as unparsed text. Null or non-numeric
     * input is stored unchanged.
     */
    private String matrix;
    private String scaleFactor;
    private String rotationDegree;
    private String focusX;
    private String focusY;
    /**
     * Named background, without the File suffix the other part fields carry, so this column's name
     * differs from the matching one in FemaleAvatar.
     */
    private String background;

    public String getMatrix() {
        return matrix;
    }

    public void setMatrix(String matrix) {
        this.matrix = matrix;
    }

    public String getScaleFactor() {
        return scaleFactor;
    }

    public void setScaleFactor(String scaleFactor) {
        this.scaleFactor = scaleFactor;
    }

    public String getRotationDegree() {
        return rotationDegree;
    }

    public void setRotationDegree(String rotationDegree) {
        this.rotationDegree = rotationDegree;
    }

    public String getFocusX() {
        return focusX;
    }

    public void setFocusX(String focusX) {
        this.focusX = focusX;
    }

    public String getFocusY() {
        return focusY;
    }

    public void setFocusY(String focusY) {
        this.focusY = focusY;
    }

    public String getImageByteArray() {
        return imageByteArray;
    }

    public void setImageByteArray(String imageByteArray) {
        this.imageByteArray = imageByteArray;
    }

    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public String getStickerFile() {
        return stickerFile;
    }

    public void setStickerFile(String stickerFile) {
        this.stickerFile = stickerFile;
    }

    public String getSkincolorFile() {
        return skincolorFile;
    }

    public void setSkincolorFile(String skincolorFile) {
        this.skincolorFile = skincolorFile;
    }

    /**
     * Stays 0 for objects built with the constructor until setId is called, because nothing in
     * this class assigns it.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBeardFile() {
        return beardFile;
    }

    public void setBeardFile(String beardFile) {
        this.beardFile = beardFile;
    }

    public String getBodyFile() {
        return bodyFile;
    }

    public void setBodyFile(String bodyFile) {
        this.bodyFile = bodyFile;
    }

    public String getCapFile() {
        return capFile;
    }

    public void setCapFile(String capFile) {
        this.capFile = capFile;
    }

    public String getGlassesFile() {
        return glassesFile;
    }

    public void setGlassesFile(String glassesFile) {
        this.glassesFile = glassesFile;
    }

    public String getEyesFile() {
        return eyesFile;
    }

    public void setEyesFile(String eyesFile) {
        this.eyesFile = eyesFile;
    }

    public String getEyebrowFile() {
        return eyebrowFile;
    }

    public void setEyebrowFile(String eyebrowFile) {
        this.eyebrowFile = eyebrowFile;
    }

    public String getHairFile() {
        return hairFile;
    }

    public void setHairFile(String hairFile) {
        this.hairFile = hairFile;
    }

    public String getLipsFile() {
        return lipsFile;
    }

    public void setLipsFile(String lipsFile) {
        this.lipsFile = lipsFile;
    }

    public String getMustacheFile() {
        return mustacheFile;
    }

    public void setMustacheFile(String mustacheFile) {
        this.mustacheFile = mustacheFile;
    }

    public String getNoseFile() {
        return noseFile;
    }

    public void setNoseFile(String noseFile) {
        this.noseFile = noseFile;
    }

    public String getShirtFile() {
        return shirtFile;
    }

    /**
     * Stores the value with no check, so null or an empty name is persisted as given, as with
     * every setter here.
     */
    public void setShirtFile(String shirtFile) {
        this.shirtFile = shirtFile;
    }
}
