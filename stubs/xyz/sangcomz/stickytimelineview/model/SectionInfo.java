// Stand-in for StickyTimeLine (xyz.sangcomz.stickytimelineview): the title and optional subtitle of one timeline section.
package xyz.sangcomz.stickytimelineview.model;

/**
 * What a section header shows: a title and, when not null, a subtitle after it.
 */
public class SectionInfo {

    private final String title;
    private final String subTitle;

    public SectionInfo(String title) {
        this(title, null);
    }

    public SectionInfo(String title, String subTitle) {
        this.title = title;
        this.subTitle = subTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }
}
