/*
 * Room entity for one row of a composed figure. Each row stores the chosen part for body, glasses,
 * eyes, eyebrows, hair, lips, nose, shirt, skin colour, sticker, cap and background, plus an image
 * and the placement values matrix, scale, rotation and focus point. Every value is held as a
 * String, including the numeric-looking ones. The class only copies values in and out, with no
 * parsing or checks. It differs from the male entity by having no beard or mustache columns and by
 * naming its background column backgroundFile.
 */
package com.fentavan.starter.entities;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.PrimaryKey;

@Entity
public class FemaleAvatar {

    /**
     * Generated on insert while it is 0. The 18-argument constructor never sets it, so new objects
     * carry 0 until setId is called.
     */
    @PrimaryKey (autoGenerate = true)
    private int id;
    private String bodyFile;
    private String glassesFile;
    private String eyesFile;
    private String eyebrowFile;
    private String hairFile;
    private String lipsFile;
    private String noseFile;
    private String shirtFile;
    private String skincolorFile;
    /**
     * Despite the name, this is a String, so it maps to a text column. Any conversion to or from
     * bytes happens outside this class.
     */
    private String imageByteArray;
    private String stickerFile;
    /**
     * This and the following four placement values are stored as raw text. Nothing here parses
     * them, so null or non-numeric text is kept as given.
     */
    private String matrix;
    private String scaleFactor;
    private String rotationDegree;
    private String focusX ;
    private String focusY ;
    private String capFile;

    public String getCapFile() {
        return capFile;
    }

    public void setCapFile(String capFile) {
        this.capFile = capFile;
    }

    /**
     * Declared below the cap accessors, but it is still a persisted column like every other field.
     * Its place in the class does not change the table.
     */
    private String backgroundFile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getBodyFile() {
        return bodyFile;
    }

    public void setBodyFile(String bodyFile) {
        this.bodyFile = bodyFile;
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

    public String getNoseFile() {
        return noseFile;
    }

    public void setNoseFile(String noseFile) {
        this.noseFile = noseFile;
    }

    public String getShirtFile() {
        return shirtFile;
    }

    public void setShirtFile(String shirtFile) {
        this.shirtFile = shirtFile;
    }

    public String getSkincolorFile() {
        return skincolorFile;
    }

    public void setSkincolorFile(String skincolorFile) {
        this.skincolorFile = skincolorFile;
    }

    public String getImageByteArray() {
        return imageByteArray;
    }

    public void setImageByteArray(String imageByteArray) {
        this.imageByteArray = imageByteArray;
    }

    /**
     * Takes 18 Strings by position, in the order body, glasses, eyes, eyebrow, hair, lips, nose,
     * shirt, skin colour, image, sticker, matrix, scale, rotation, focusX, focusY, cap,
     * background. MaleAvatar's constructor uses a different order, and since all the parameters
     * are Strings, swapped arguments still compile. Each parameter name matches a field, which
     * lets Room build rows through it.
     */
    public FemaleAvatar(String bodyFile, String glassesFile, String eyesFile, String eyebrowFile, String hairFile, String lipsFile, String noseFile, String shirtFile, String skincolorFile, String imageByteArray, String stickerFile, String matrix, String scaleFactor, String rotationDegree, String focusX, String focusY, String capFile, String backgroundFile) {
        this.bodyFile = bodyFile;
        this.glassesFile = glassesFile;
        this.eyesFile = eyesFile;
        this.eyebrowFile = eyebrowFile;
        this.hairFile = hairFile;
        this.lipsFile = lipsFile;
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
        this.capFile = capFile;
        this.backgroundFile = backgroundFile;
    }

    public String getBackgroundFile() {
        return backgroundFile;
    }

    public void setBackgroundFile(String backgroundFile) {
        this.backgroundFile = backgroundFile;
    }

    public String getStickerFile() {
        return stickerFile;
    }

    public void setStickerFile(String stickerFile) {
        this.stickerFile = stickerFile;
    }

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

    /**
     * Returns the stored text as is. A caller that needs a number must parse it and handle null or
     * malformed values.
     */
    public String getFocusX() {
        return focusX;
    }

    public void setFocusX(String focusX) {
        this.focusX = focusX;
    }

    public String getFocusY() {
        return focusY;
    }

    /**
     * Accepts null like every setter here, so a row may hold null in any String column.
     */
    public void setFocusY(String focusY) {
        this.focusY = focusY;
    }
}
