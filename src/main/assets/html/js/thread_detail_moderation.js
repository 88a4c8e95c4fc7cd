// A moderator's check boxes on the thread page's posts, bound to JsObject's onPostChecked and onPostUnchecked.
document.addEventListener('change', function (e) {
    if (e.target.matches('input.moderation-check')) {
        var postId = e.target.closest('.post-wrapper').dataset.postid;
        if (e.target.checked) {
            jsInterface.onPostChecked(postId);
        } else {
            jsInterface.onPostUnchecked(postId);
        }
    }
});
