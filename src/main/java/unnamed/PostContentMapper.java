package unnamed;

import com.elbelia.forum.model.Content;

/**
 * The content of a post answer (PostMapper): its content object when the answer carries one, else
 * its flat texts (text, pagetext, pagetext_noquote, decoded).
 */
public final class PostContentMapper {

    public static Content toContent(PostResponse postResponse) {
        PostResponse.ContentResponse content = postResponse.getContent();
        if (content != null) {
            return new Content(content.getPlain(), content.getBbcode(), content.getBbcodeWithoutQuote(), content.getHtml());
        }
        return new Content(postResponse.getText(), postResponse.getPageText(), postResponse.getPageTextNoQuote(), postResponse.getDecoded());
    }
}
