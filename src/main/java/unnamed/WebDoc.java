/*
 * Value object that pairs a title with a url. The constructor throws NullPointerException when
 * either is null, and equality, hashing and toString all use both fields.
 */
package unnamed;

public final class WebDoc implements WebDocumentKey {

  public final String title;
  public final String url;

  public WebDoc(String title, String url) {
    if(title != null && url != null) {
    	this.title = title;
    	this.url = url;
    } else {  
    	throw new NullPointerException();
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof WebDoc)) {
      return false;
    }
    WebDoc that = (WebDoc) o;
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, that.title)) {
      return false;
    }
    if (!kotlin.jvm.internal.Intrinsics.areEqual(this.url, that.url)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Both fields are non-null after construction, so no null guard is needed. For example, a
    // title hash t and a url hash u give 31t+u.
    return title.hashCode() * 31 + url.hashCode();
  }

  @Override
  public String toString() {
    return "WebDoc(title=" + title + ", url=" + url + ")";
  }
}
